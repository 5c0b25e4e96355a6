// Replaces Compose UI pointer input: PointerEventPass (EventPass), PointerInputChange (PointerChange), PointerEvent (PointerEventData), PointerId (PointerIds), AwaitPointerEventScope (PointerScope), the pointer-input coroutine (PointerEventHandlerCoroutine) and Modifier.pointerInput (PointerInputElement); and the packed geometry values (PackedOffset, OffsetValue, Offset, OffsetCompare, UiRect as Rect, LayoutCoordinates as LayoutCoordinates).
package unnamed

import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume

enum class EventPass { Initial, Main, Final }

/** One pointer's change: [position] and [previousPosition] are packed offsets in the element's own pixels. */
class PointerChange(
    @JvmField val id: Long, @JvmField val uptimeMillis: Long, @JvmField val position: Long, @JvmField val pressed: Boolean,
    @JvmField val previousPosition: Long, @JvmField val previousPressed: Boolean,
) {
    @JvmField var consumed = false

    fun consume() {
        consumed = true
    }

    fun isConsumed() = consumed
}

class PointerEventData(@JvmField val changes: List<Any?>)

object PointerIds {
    @JvmStatic fun matches(a: Long, b: Long) = a == b
}

/** Where a pointer-input block waits for events: awaitEvent suspends until the next event reaches the element. */
interface PointerScope {
    fun awaitEvent(pass: EventPass?, continuation: Continuation<Any?>): Any?

    /** The element's size, packed as an IntSize. */
    fun getSize(): Long
}

/**
 * The coroutine of one pointer-input block: the block runs on the thread that delivers touches, suspending in
 * [awaitEvent] until [deliver] hands it the next event.
 */
open class PointerEventHandlerCoroutine(@JvmField val keys: Any?) : PointerScope {
    private var waiting: Continuation<Any?>? = null
    @JvmField var size = 0L
    @JvmField var running = false

    /**
     * The pass is ignored here: each event is handed over once, not in Compose's Initial, Main and
     * Final passes.
     */
    override fun awaitEvent(pass: EventPass?, continuation: Continuation<Any?>): Any? {
        waiting = continuation
        return CoroutineState.COROUTINE_SUSPENDED
    }

    override fun getSize() = size

    /** Runs [block] (a suspend function of this scope, as a Function2 of scope and continuation) until it first waits. */
    fun start(block: Any?) {
        running = true
        val done = object : Continuation<Any?> {
            override val context: CoroutineContext = EmptyCoroutineContext

            override fun resumeWith(result: Result<Any?>) {
                running = false
            }
        }
        @Suppress("UNCHECKED_CAST")
        val result = (block as Function2<Any?, Any?, Any?>).invoke(this, done)
        if (result !== CoroutineState.COROUTINE_SUSPENDED) running = false
    }

    /** Resumes the block with [event]; false when it was not waiting. */
    fun deliver(event: PointerEventData): Boolean {
        val continuation = waiting ?: return false
        waiting = null
        continuation.resume(event)
        return true
    }

    /** withTimeout for a block of this scope; the block runs without a time limit here. */
    fun i(timeMillis: Long, block: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (block as Function2<Any?, Any?, Any?>).invoke(this, continuation)
    }
}

/**
 * Modifier.pointerInput(key, block): runs [block] (a suspend function of a PointerScope) on the first touch, and
 * feeds it every touch of the gestures that reach this element. The running block is kept per layout node and
 * element slot while [key] stays equal, so it survives recomposition. A down is taken while the block waits for
 * events; a later event is taken when the block consumed its change.
 */
class PointerInputElement(@JvmField val key: Any?, @JvmField val block: Any?) : ComposeModifier, PointerModifierLogic {
    override fun onPointer(node: UiLayoutNode, event: PointerInput, bounds: FloatArray): Boolean {
        val slot = node.elements().filterIsInstance<PointerInputElement>().indexOfFirst { it === this }
        val handlers = running.getOrPut(node) { HashMap() }
        var handler = handlers[slot]
        if (handler == null || handler.keys != key || !handler.running) {
            if (event.action != 0) return false
            handler = PointerEventHandlerCoroutine(key)
            handlers[slot] = handler
            handler.start(block)
        }
        handler.size = PackedSize.pack((bounds[2] - bounds[0]).toInt(), (bounds[3] - bounds[1]).toInt())
        val position = Offsets.pack(event.x - bounds[0], event.y - bounds[1])
        val previous = last[handler] ?: position
        val pressed = event.action == 0 || event.action == 1
        // Only one pointer, with id 0, is reported; Compose gives each touching pointer its own
        // change.
        val change = PointerChange(0L, android.os.SystemClock.uptimeMillis(), position, pressed, previous, event.action != 0)
        last[handler] = position
        val delivered = handler.deliver(PointerEventData(listOf(change)))
        return delivered && (event.action == 0 || change.consumed)
    }

    companion object {
        private val running = WeakHashMap<UiLayoutNode, HashMap<Int, PointerEventHandlerCoroutine>>()
        private val last = WeakHashMap<PointerEventHandlerCoroutine, Long>()

        /** [modifier] then a pointer-input element. */
        @JvmStatic
        fun pointerInput(modifier: Modifier, key: Any?, block: Any?): ComposeModifier = modifier.then(PointerInputElement(key, block))
    }
}

/** A boxed Offset: x and y as floats, packed. */
open class PackedOffset(@JvmField val packed: Long) {
    override fun equals(other: Any?) = other is PackedOffset && other.packed == packed

    override fun hashCode() = packed.hashCode()
}

class OffsetValue(packed: Long) : PackedOffset(packed)

object Offset {
    /** Offset plus. */
    @JvmStatic fun f(a: Long, b: Long) = Offsets.pack(Offsets.x(a) + Offsets.x(b), Offsets.y(a) + Offsets.y(b))
}

object OffsetCompare {
    @JvmStatic fun equal(a: Long, b: Long) = a == b
}

/** A rectangle: left [a], top [b], right [c], bottom [d]. */
class UiRect(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    /** The top-left corner, packed. */
    fun d() = Offsets.pack(a, b)

    companion object {
        @JvmField val Zero = UiRect(0f, 0f, 0f, 0f)
    }
}

/** A layout's coordinates. */
interface LayoutCoordinates : NodeCoordinates
