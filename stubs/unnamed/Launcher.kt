// Replaces kotlinx.coroutines' BuildersKt.launch$default (Launcher), handing on to kotlinx.coroutines' launch.
@file:JvmName("Launcher")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun launch(scope: CoroutineScope, context: CoroutineContext?, block: Any, mask: Int): Job =
    scope.launch(context ?: EmptyCoroutineContext) { runBlock(block, this) }

/**
 * Runs a block as a coroutine body: a Kotlin suspend lambda as it is, a block built on the frame bases ([Resumable])
 * with a [LaunchCompletion] that hands its result back to this coroutine.
 */
@Suppress("UNCHECKED_CAST")
suspend fun runBlock(block: Any, scope: CoroutineScope): Any? {
    if (block !is Resumable) {
        return (block as suspend CoroutineScope.() -> Any?)(scope)
    }
    val taskScope = scope as? TaskScope ?: ContextScope(scope.coroutineContext)
    return suspendCoroutineUninterceptedOrReturn { caller ->
        (block as Function2<Any?, Any?, Any?>).invoke(taskScope, LaunchCompletion(caller))
    }
}
