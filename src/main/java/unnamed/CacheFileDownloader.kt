/*
 * Moves or downloads one cached file into a destination directory while holding a permit, as a
 * resumable coroutine body. The first advance call copies the constructor values into the lateinit
 * fields and waits on the permit. A resumed call reads those values back from the fields. For an
 * allowed section key, it then adds the file size to the shared counter and publishes the new
 * total in the progress snapshot, releasing the permit in a finally block.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicLong

class CacheFileDownloader(
    @JvmField val initialLock: Permits,
    @JvmField val initialLast: CacheSection,
    @JvmField val initialFirst: File,
    @JvmField val initialDep: CachedFile,
    @JvmField val origin: ServerOrigin,
    @JvmField val totalBytes: AtomicLong,
    completion: Resumable?
) : CoroutineBody(2, completion), Function2<Any?, Any?, Any?> {
    lateinit var lock: Permits
    lateinit var last: CacheSection
    lateinit var item: File
    lateinit var dep: CachedFile
    lateinit var activeOrigin: ServerOrigin
    lateinit var counter: AtomicLong
    @JvmField
    var first = false

    override fun apply(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        return (bind(p2 as Resumable, scope) as CacheFileDownloader).advance(UnitValue.INSTANCE)
    }

    /**
     * Builds a fresh instance from the same constructor values and the new completion; the value
     * argument is not kept.
     */
    override fun bind(completion: Resumable?, value: Any?): Resumable {
        val origin = this.origin
        val totalBytes = this.totalBytes
        return CacheFileDownloader(initialLock, initialLast, initialFirst, initialDep, origin, totalBytes, completion)
    }

    override fun advance(result: Any?): Any? {
        val started = first
        val currentOrigin: ServerOrigin
        val currentDep: CachedFile
        val currentItem: File
        val currentLast: CacheSection
        val currentTotal: AtomicLong
        val currentLock: Permits
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            currentTotal = counter
            currentOrigin = activeOrigin
            currentDep = dep
            currentItem = item
            currentLast = last
            currentLock = lock
            ResultUtils.checkResult(result)
        } else {
            ResultUtils.checkResult(result)
            currentLock = initialLock
            lock = currentLock
            currentLast = initialLast
            last = currentLast
            currentItem = initialFirst
            item = currentItem
            currentDep = initialDep
            dep = currentDep
            currentOrigin = origin
            activeOrigin = currentOrigin
            currentTotal = totalBytes
            counter = currentTotal
            first = true
            // If the permit is not free, this call suspends. The instance is resumed later and,
            // with first now true, takes the branch that restores the fields.
            if (currentLock.acquire(this) === CoroutineState.COROUTINE_SUSPENDED) {
                return CoroutineState.COROUTINE_SUSPENDED
            }
        }
        try {
            val profiles = CacheConfig.settings().allowedKeys
            val lastVal = currentLast.key
            // For a key outside the allowed set, nothing is moved or downloaded and the counter is
            // unchanged, but the permit is still released.
            if (profiles.contains(lastVal)) {
                val name = currentDep.name
                val length = currentDep.size
                val done = requireInside(currentItem, File(currentItem, name))
                val cacheRoot = CacheDirs.cacheRoot
                val file = requireInside(File(cacheRoot, "$lastVal"), File(cacheRoot, "$lastVal/$name"))
                // Reuse a complete cached copy when possible, otherwise fetch it.
                done.parentFile?.mkdirs()
                // The move is tried only when a regular file of exactly the expected length
                // exists. If the rename fails, the code also falls through to the download into
                // done.
                if (!file.isFile || file.length() != length || !file.renameTo(done)) {
                    RemoteFiles.downloadToFile(
                        currentOrigin.baseUrl,
                        currentOrigin.token,
                        "$lastVal/$name",
                        done
                    )
                }
                // The counter is shared, so total is a running sum: files of 100 and 200 bytes
                // give 300.
                val total = currentTotal.addAndGet(length)
                val info2 = CacheProgress.state
                var l: Any?
                do {
                    // This compare-and-set loop rereads the snapshot and retries if another writer
                    // replaced it in between, so concurrent updates are kept.
                    l = info2.getValue()
                } while (!info2.compareAndSet(l, ProgressSnapshot.copyWith(l as ProgressSnapshot, null, total, 0L, 27)))
            }
        } finally {
            currentLock.release()
        }
        return UnitValue.INSTANCE
    }

    /**
     * Resolves both paths canonically and throws IOException unless file lies under base. The
     * trailing separator keeps /cache2/x from passing for base /cache. A path such as
     * /cache/../etc resolves to /etc and is rejected.
     */
    private fun requireInside(base: File, file: File): File {
        val basePath = base.canonicalFile.path
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        if (!file.canonicalFile.path.startsWith(prefix)) {
            throw IOException("File name resolves outside of directory: ${file.path}")
        }
        return file
    }
}
