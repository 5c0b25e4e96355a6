package unnamed

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Pictures that have been read, kept in cache/pics/<folder>/<path> for fast swiping and short trips offline. The
 * oldest are removed once the cache grows past [LIMIT_BYTES].
 */
object PictureCache {
    /**
     * 200 MiB, which is 209,715,200 bytes.
     */
    const val LIMIT_BYTES = 200L * 1024 * 1024

    @JvmField
    var dir: File? = null

    @JvmField
    val scope: CoroutineScopeBase = ContextScope(SupervisorJob() + Dispatchers.IO)

    /** Removes the least recently used pictures until the cache fits in [LIMIT_BYTES]. */
    @JvmStatic
    fun trim() {
        // Does nothing until dir is set.
        val root = dir ?: return
        // Oldest first by modification time. Pictures.file bumps that time on every cache hit, so
        // the front is the least recently used.
        val files = root.walkTopDown().filter { it.isFile }.sortedBy { it.lastModified() }.toMutableList()
        var size = files.sumOf { it.length() }
        while (size > LIMIT_BYTES && files.isNotEmpty()) {
            val oldest = files.removeAt(0)
            size -= oldest.length()
            oldest.delete()
        }
    }
}
