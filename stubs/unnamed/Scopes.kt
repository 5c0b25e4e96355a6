// Replaces kotlinx.coroutines' coroutineScope { } as the Kotlin files call it with their own frame (Scopes.runInScope).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

object Scopes {
    /** Runs [block] in a new child scope of [continuation]'s coroutine; returns its result or COROUTINE_SUSPENDED. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun runInScope(block: Any, continuation: Continuation<*>): Any? {
        val body: suspend () -> Any? = { coroutineScope { runBlock(block, this) } }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
