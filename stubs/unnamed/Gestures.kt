// Replaces Compose foundation's tap-gesture helpers on the pointer-input scope (TapGestures, PressGestures: awaitFirstDown, waitForUpOrCancellation) and the holders a gesture block fills in (PointerTracker, ValueCallback).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object TapGestures {
    private suspend fun next(scope: PointerScope, pass: EventPass): List<PointerChange> {
        val event = suspendCoroutineUninterceptedOrReturn<Any?> { scope.awaitEvent(pass, it) } as PointerEventData
        return event.changes.map { it as PointerChange }
    }

    /** awaitFirstDown: the change of the first pointer to go down, unconsumed. */
    private suspend fun firstDown(scope: PointerScope): PointerChange {
        while (true) {
            val changes = next(scope, EventPass.Main)
            // Compose's awaitFirstDown waits until every change in an event is a down; this takes
            // the first one.
            changes.firstOrNull { it.pressed && !it.previousPressed && !it.consumed }?.let { return it }
        }
    }

    /** waitForUpOrCancellation: the up change once every pointer is up, or null when a change is consumed or leaves the bounds. */
    private suspend fun upOrCancel(scope: PointerScope, pass: EventPass): PointerChange? {
        while (true) {
            val changes = next(scope, pass)
            // Unlike Compose, a consumed up counts here, and no Final-pass consumption check
            // follows.
            if (changes.all { !it.pressed && it.previousPressed }) return changes[0]
            val size = scope.getSize()
            val width = (size shr 32).toFloat()
            val height = size.toInt().toFloat()
            if (changes.any {
                    val x = Offsets.x(it.position)
                    val y = Offsets.y(it.position)
                    it.consumed || x < 0 || y < 0 || x > width || y > height
                }) return null
        }
    }

    /** awaitFirstDown(scope) as a suspend call from Java: the down change, or COROUTINE_SUSPENDED. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun awaitDown(scope: Any?, continuation: Any?, defaultsMask: Int): Any? =
        (suspend { firstDown(scope as PointerScope) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /** waitForUpOrCancellation(scope, pass) as a suspend call from Java. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun awaitRelease(scope: Any?, pass: Any?, continuation: Any?): Any? =
        (suspend { upOrCancel(scope as PointerScope, pass as EventPass? ?: EventPass.Main) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

object PressGestures {
    /** The first press of a gesture. */
    @JvmStatic fun awaitPress(scope: Any?, continuation: Any?): Any? = TapGestures.awaitDown(scope, continuation, 0)
}

/** The pointer a gesture follows: its id (-1 when none) and packed position. */
class PointerTracker {
    @JvmField var trackedId = -1L
    @JvmField var position = 0L
}

/** Takes a value, as the press callback of a gesture block. */
interface ValueCallback {
    fun accept(value: Any?)
}
