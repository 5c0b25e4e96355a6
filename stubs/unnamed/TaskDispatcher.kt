// Replaces kotlinx.coroutines' CoroutineDispatcher (TaskDispatcher) and its Dispatchers.Default (DispatcherHolder.DEFAULT), handing on to kotlinx's dispatchers.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.lang.Runnable

abstract class TaskDispatcher : CoroutineDispatcher()

/** A dispatcher whose work is done by [target]. */
class DispatcherOf(private val target: CoroutineDispatcher) : TaskDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = target.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = target.dispatch(context, block)

    override fun toString(): String = target.toString()
}

object DispatcherHolder {
    @JvmField
    val DEFAULT: TaskDispatcher = DispatcherOf(Dispatchers.Default)
}
