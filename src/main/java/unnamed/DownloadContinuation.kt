/*
 * Runs one of two suspendable jobs, chosen by the constructor used. Variant 0 runs a mutation
 * block through the host's handle and then resets the host's flags and signal. Variant 1 downloads
 * the missing files of every selected library and reports progress. invoke builds a fresh copy
 * through create and starts it with invokeSuspend, which is entered once at the start and again
 * each time a suspended call resumes it. The resumed flag tells those entries apart. In variant 1
 * the fields scope, service, operation, request and timeout carry the session, byte counter,
 * limiter, library iterator and byte total across each suspension.
 */
package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

/**
 * The variant field is fixed by the constructor: the five-argument constructor gives 0, the arity
 * constructor gives 1, and every override branches on it.
 */
class DownloadContinuation : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    var resumed: Boolean = false
    var scope: Any? = null
    val variant: Byte
    var service: Any? = null
    var operation: Any? = null
    var request: Any? = null
    var timeout: Long = 0L

    /**
     * Keeps the host, operation, request and limit so that create can copy them into the instance
     * that actually runs.
     */
    constructor(service: MutationHost, operation: OpService, request: TargetRequest, timeout: Long, completion: Continuation<*>?) : super(2, completion) {
        variant = 0
        this.service = service
        this.operation = operation
        this.request = request
        this.timeout = timeout
    }

    /**
     * Captures nothing, since the download reads its inputs from StateStore and LibraryStore when
     * it starts.
     */
    constructor(arity: Int, completion: Continuation<*>?) : super(arity, completion) {
        variant = 1
    }

    /**
     * Both branches do the same thing: build a fresh instance bound to the given scope and run it
     * at once with Unit as its first result, so the state machine starts on a new instance whose
     * resumed is false.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return when (variant.toInt()) {
            0 ->
                (create(completion as Continuation<*>, scope as CoroutineScope) as DownloadContinuation).invokeSuspend(Unit)
            else ->
                (create(completion as Continuation<*>, scope as CoroutineScope) as DownloadContinuation).invokeSuspend(Unit)
        }
    }

    /**
     * Variant 0 copies the captured values and stores the scope, whose job later goes to the
     * mutation block; variant 1 ignores the scope and returns a bare instance.
     */
    override fun create(completion: Continuation<*>, scope: Any?): Continuation<*> {
        return when (variant.toInt()) {
            0 -> {
                val continuation = DownloadContinuation(service as MutationHost, operation as OpService, request as TargetRequest, timeout, completion)
                continuation.scope = scope
                continuation
            }
            else -> DownloadContinuation(2, completion)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            0 -> {
                val host = service as MutationHost
                val signal = host.signal
                // A second entry means runWithPriority has finished after suspending; its failure
                // is rethrown only after the host flags and signal are reset.
                if (resumed) {
                    if (!resumed) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: CancellationException) {
                        host.mutating = false
                        signal.close(e)
                        host.pending = false
                        throw e
                    } catch (e: Throwable) {
                        host.mutating = false
                        signal.close(null)
                        host.pending = false
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // On first entry the scope's job is handed to MutationBlock together with the
                    // captured operation, request and limit.
                    val job = (scope as CoroutineScope).coroutineContext.job
                    try {
                        host.mutating = true
                        val handle = host.handle
                        val priority = MutationPriority.Default
                        val op = operation as OpService
                        val target = request as TargetRequest
                        val limit = timeout
                        val block = MutationBlock(op, host, target, limit, job, null)
                        // Set before the call so that when runWithPriority suspends and later
                        // resumes this continuation, invokeSuspend takes the completion branch
                        // instead of starting the block again.
                        resumed = true
                        if (handle.runWithPriority(priority, block, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: CancellationException) {
                        host.mutating = false
                        signal.close(e)
                        host.pending = false
                        throw e
                    } catch (e: Throwable) {
                        host.mutating = false
                        signal.close(null)
                        host.pending = false
                        throw e
                    }
                }
                // Reached both after a direct return from runWithPriority and after a resumption;
                // if complete throws, the same reset runs before the exception leaves.
                try {
                    signal.complete()
                } catch (e: CancellationException) {
                    host.mutating = false
                    signal.close(e)
                    host.pending = false
                    throw e
                } catch (e: Throwable) {
                    host.mutating = false
                    signal.close(null)
                    host.pending = false
                    throw e
                }
                // On a normal end, mutating is cleared before the signal is closed and pending is
                // cleared last, the same order every failure path uses.
                host.mutating = false
                signal.close(null)
                host.pending = false
                return Unit
            }
            else -> {
                val session: Session
                lateinit var counter: AtomicLong
                lateinit var limiter: DownloadLimiter
                lateinit var remaining: Iterator<Pair<Library, List<DownloadItem>>>
                var total = 0L
                var downloaded: Boolean
                // First entry reads the session. On resumption the loop variables come back from
                // the fields they were stored in at the suspension point, and downloaded is set so
                // the library that just finished gets its reload.
                if (!resumed) {
                    ResultUtils.throwOnFailure(result)
                    session = StateStore.current().session
                    downloaded = false
                } else {
                    if (!resumed) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    total = timeout
                    remaining = request as Iterator<Pair<Library, List<DownloadItem>>>
                    limiter = operation as DownloadLimiter
                    counter = service as AtomicLong
                    session = scope as Session
                    downloaded = true
                }
                try {
                    try {
                        if (!resumed) {
                            // A blank token becomes UnauthorizedException, which the handler below
                            // turns into a cleared session and a sign-in message.
                            if (session.token.isBlank()) {
                                throw UnauthorizedException()
                            }
                            val libraries = StateStore.current().selectedIds.mapNotNull { LibraryStore.findLibrary(it) }
                            val downloads = libraries.map { library ->
                                val directory = LibraryStore.resolveFile(library.id)
                                // keep files that are absent or whose known size does not match
                                val missing = library.parts.flatMap { it.files }.filter { part ->
                                    val file = File(directory, part.name)
                                    // Example: a part listed with size 0 counts as present once
                                    // its file exists, while a part of size 500 whose file holds
                                    // 300 bytes is downloaded again.
                                    !(file.isFile && (part.size <= 0L || file.length() == part.size))
                                }.map { DownloadItem(library.id, it.name, it.size) }
                                Pair(library, missing)
                            }
                            // Libraries with nothing missing are dropped, and total sums the sizes
                            // of every remaining part; missing parts of 100 and 250 bytes give a
                            // total of 350.
                            val selected = downloads.filter { it.second.isNotEmpty() }
                            total = selected.sumOf { download -> download.second.sumOf { it.size } }
                            counter = AtomicLong(0L)
                            val progress = DownloadProgress.state
                            // The progress state is updated by retrying compareAndSet until no
                            // other writer changed it in between, so concurrent updates are not
                            // lost; the new state carries the total.
                            do {
                                val current = progress.getValue()
                                val updated = progress.compareAndSet(current, ProgressState.copyWith(current as ProgressState, null, 0L, total, 19))
                            } while (!updated)
                            // The same counter and limiter are passed to every library's
                            // PartDownloader.
                            limiter = DownloadLimiter(4)
                            remaining = selected.iterator()
                        } else {
                            ResultUtils.throwOnFailure(result)
                        }
                        while (true) {
                            // the catalog is reloaded after every finished library
                            if (downloaded) {
                                LibraryStore.INSTANCE.reload()
                                downloaded = false
                            }
                            // When every library has been handled the progress state is reset and
                            // the loop ends, falling through to the final reload.
                            if (!remaining.hasNext()) {
                                DownloadProgress.state.updateState(null, ProgressState(null, 31))
                                break
                            }
                            val download = remaining.next()
                            val library = download.first
                            val missing = download.second
                            // libraries deselected in the meantime are skipped
                            if (!StateStore.current().selectedIds.contains(library.id)) {
                                continue
                            }
                            // Each library's title goes into the progress message through the same
                            // retry loop before its download starts.
                            val progress = DownloadProgress.state
                            do {
                                val current = progress.getValue()
                                val updated = progress.compareAndSet(current,
                                        ProgressState.copyWith(current as ProgressState, "Downloading " + library.title, 0L, 0L, 29))
                            } while (!updated)
                            val directory = LibraryStore.resolveFile(library.id)
                            val downloader = PartDownloader(missing, limiter, library, directory, session, counter, null)
                            // The loop variables are saved into the fields before the call because
                            // the locals are lost if runInScope suspends; resuming re-enters
                            // invokeSuspend, which restores them.
                            scope = session
                            service = counter
                            operation = limiter
                            request = remaining
                            timeout = total
                            resumed = true
                            if (Scopes.runInScope(downloader, this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            downloaded = true
                        }
                    } catch (e: UnauthorizedException) {
                        val store = StateStore.state
                        do {
                            val current = store.getValue()
                            val currentState = current as StoreState
                            val updated = store.compareAndSet(current,
                                    StoreState.copyWith(currentState, null, null, null, null, null, null,
                                            Session.copyWith(currentState.session, null, "", 0L, 5), 63))
                        } while (!updated)
                        StateStore.storage.save(store.getValue())
                        DownloadProgress.state.updateState(null, ProgressState("Sign in to Eden again to carry on.", 15))
                    } catch (e: CancellationException) {
                        // A cancelled download stops without a message and passes the
                        // cancellation on.
                        DownloadProgress.state.updateState(null, ProgressState(null, 31))
                        throw e
                    } catch (e: Exception) {
                        val message = e.message
                        val text = message ?: "The download stopped. It carries on next time."
                        DownloadProgress.state.updateState(null, ProgressState(text, 15))
                    }
                } catch (e: Throwable) {
                    LibraryStore.INSTANCE.reload()
                    throw e
                }
                LibraryStore.INSTANCE.reload()
                return Unit
            }
        }
    }
}
