// Replaces kotlinx.coroutines' ContextScope, the CoroutineScope(context) that LibraryStore, ServiceFactory and Helpers.scopeOf make (CoroutineScopeBase, TaskScope).
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface TaskScope : CoroutineScope {
    /** The context as a TaskContext. */
    fun getContext(): TaskContext = TaskContextOf(coroutineContext)
}

interface CoroutineScopeBase : TaskScope

class ContextScope(context: CoroutineContext) : CoroutineScopeBase {
    override val coroutineContext: CoroutineContext = if (context[Job] != null) context else context + Job()
}
