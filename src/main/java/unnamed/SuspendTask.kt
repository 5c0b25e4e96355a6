package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** A suspend lambda of the app as the code casts it (Function2): invoke(scope, continuation) runs [run]. */
abstract class SuspendTask : Function2<Any?, Any?, Any?> {
    abstract suspend fun run(scope: CoroutineScope)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // run is wrapped in a lambda so it can start with the given scope as receiver and
        // completion as continuation.
        val body: suspend CoroutineScope.() -> Unit = { run(this) }
        // This returns COROUTINE_SUSPENDED when run suspends, and run's own result otherwise.
        return body.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, completion as Continuation<Unit>)
    }
}
