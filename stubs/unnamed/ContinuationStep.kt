// Replaces kotlin.coroutines.jvm.internal's ContinuationImpl (ContinuationStep, SuspendFrame, ContinuationImpl): the frame of a suspend function.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A suspend function's frame. Resuming it runs [invokeSuspend] and hands each finished frame's outcome to its
 * completion, as kotlin's BaseContinuationImpl does. A resume from outside goes through the context's
 * ContinuationInterceptor, so the frame carries on on its dispatcher and not on the thread that resumed it.
 */
@Suppress("UNCHECKED_CAST")
abstract class ContinuationStep(completion: Continuation<*>?) :
    unnamed.Continuation, Resumable, ResumeHandle, ContinuationFrame, ResumeTarget {
    @JvmField
    val completion: Continuation<Any?>? = completion as Continuation<Any?>?
    private var intercepted: Continuation<Any?>? = null

    /** Runs the frame from its saved state with the result it is resumed with (a value or a kotlin Result failure). */
    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    final override fun getScope(): CoroutineContext = context

    final override fun forward(result: Any?) {
        val failure = ResultUtils.exceptionOf(result)
        resumeWith(if (failure == null) Result.success(result) else Result.failure(failure))
    }

    final override fun resumeWith(result: Result<Any?>) {
        val interceptor = context[ContinuationInterceptor]
        if (interceptor == null) {
            resumeHere(result)
            return
        }
        // Kotlin hands this wrapper back to the interceptor once the frame completes; this stub
        // keeps it for the frame's whole life.
        val dispatched = intercepted ?: interceptor.interceptContinuation(Runner(this)).also { intercepted = it }
        dispatched.resumeWith(result)
    }

    internal fun resumeHere(result: Result<Any?>) {
        var current = this
        var param = result
        while (true) {
            val next = current.completion!!
            val outcome: Result<Any?> = try {
                val value = current.invokeSuspend(param.exceptionOrNull()?.let { ResultUtils.failureOf(it) } ?: param.getOrNull())
                if (value === COROUTINE_SUSPENDED) return
                Result.success(value)
            } catch (e: Throwable) {
                Result.failure(e)
            }
            if (next is ContinuationStep) {
                current = next
                param = outcome
            } else {
                next.resumeWith(outcome)
                return
            }
        }
    }

    /** What the interceptor dispatches: runs the frame where it is resumed. */
    private class Runner(private val frame: ContinuationStep) : Continuation<Any?> {
        override val context: CoroutineContext
            get() = frame.context

        override fun resumeWith(result: Result<Any?>) = frame.resumeHere(result)
    }
}
