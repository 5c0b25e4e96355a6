// Replaces the Compose foundation types that DownloadContinuation's variant 0 names (MutationHost, MutationPriority, MutationBlock, OpService), as far as it uses them; nothing here makes one.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

enum class MutationPriority { Default, UserInput, PreventUserInput }

/** Runs a mutation block under a priority lock (MutatorMutex.mutate); returns its result or COROUTINE_SUSPENDED. */
interface MutationHandle {
    fun runWithPriority(priority: MutationPriority, block: Any, continuation: Continuation<*>): Any?
}

/** Told when a mutation ends: complete() after it ran, close(cause) on every way out. */
interface MutationSignal {
    fun close(cause: Throwable?)

    fun complete()
}

/** An object whose mutations run one at a time: its lock, the mutating and pending flags and the end signal. */
abstract class MutationHost {
    abstract val handle: MutationHandle
    abstract val signal: MutationSignal

    @JvmField
    var mutating = false

    @JvmField
    var pending = false
}

/** The operation a mutation runs. */
abstract class OpService

/** The block a mutation runs under the host's lock, with what it was given and the caller's job. */
class MutationBlock(
    @JvmField val operation: OpService,
    @JvmField val host: MutationHost,
    @JvmField val target: TargetRequest,
    @JvmField val timeout: Long,
    @JvmField val job: Job,
    completion: Continuation<*>?,
)
