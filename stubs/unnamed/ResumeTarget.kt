// Replaces kotlin.coroutines.Continuation under its renamed name ResumeTarget (forward = resumeWith, getScope = getContext).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

interface ResumeTarget : Continuation<Any?> {
    /** Resumes with a value or a kotlin Result failure. */
    fun forward(result: Any?)

    fun getScope(): CoroutineContext

    override val context: CoroutineContext
        get() = getScope()

    override fun resumeWith(result: Result<Any?>) {
        forward(result.exceptionOrNull()?.let { ResultUtils.failureOf(it) } ?: result.getOrNull())
    }
}
