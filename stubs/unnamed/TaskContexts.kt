// Replaces kotlin.coroutines' CombinedContext and EmptyCoroutineContext under the names TaskContext and EmptyTaskContext, handing on to kotlin's contexts.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A coroutine context seen as a TaskContext. */
class TaskContextOf(private val context: CoroutineContext) : ExecutionContext, CoroutineContext by context {
    override fun plus(context: CoroutineContext): TaskContext = TaskContextOf(this.context + context)
}

class EmptyTaskContext private constructor() : ExecutionContext, CoroutineContext by EmptyCoroutineContext {
    override fun plus(context: CoroutineContext): TaskContext = TaskContextOf(context)

    companion object {
        @JvmField
        val INSTANCE = EmptyTaskContext()
    }
}
