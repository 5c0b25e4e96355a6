// Replaces Compose foundation's ScrollState, scroll modifiers and scrolling logic (ScrollState, ScrollPosition, ScrollableNodeElement, ScrollStateHandle, ScrollController, DelegateSource, FlingContinuation, OverscrollHandle, FlingHandle, InteractionSourceHandle, InteractionTracker, BringIntoViewHandle, BoundsProvider), Orientation (LayoutOrientation, ScrollAxis, Orientation) and the scroll metrics and savers that the text-field scroller uses (ListMetrics, ScrollerSaveLambda).
package unnamed

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

enum class LayoutOrientation { Vertical, Horizontal }

enum class ScrollAxis { Vertical, Horizontal }

enum class Orientation { Vertical, Horizontal }

/** ScrollableState: whether it is scrolling, and a raw scroll by a delta that gives what it used. */
interface ScrollStateHandle {
    /**
     * Always false unless overridden; Compose's ScrollState reports true while a scroll runs.
     */
    fun isScrolling(): Boolean = false

    fun dispatchDelta(delta: Float): Float
}

interface OverscrollHandle

interface FlingHandle

interface InteractionSourceHandle

interface InteractionTracker

interface BringIntoViewHandle

/** Compose's ScrollState: how far, in pixels, a scrolling node has moved its content, and how far it can. */
open class ScrollState(initial: Int) : ScrollStateHandle {
    private val offset = ComposeStates.mutable(initial)
    @JvmField var maxValue = Int.MAX_VALUE

    fun getValue() = offset.value as Int

    fun scrollTo(value: Int) = offset.setValue(value.coerceIn(0, max(0, maxValue)))

    override fun dispatchDelta(delta: Float): Float {
        val before = getValue()
        // Fractions of a pixel are dropped on every call; Compose's ScrollState carries them into
        // the next delta.
        scrollTo(before + delta.roundToInt())
        return (getValue() - before).toFloat()
    }
}

/** Lays its content out without a limit along the scroll axis, shifted by the scroll state, and scrolls it by drags along that axis. */
class ScrollElement(@JvmField val state: ScrollState, @JvmField val vertical: Boolean) : ComposeModifier, LayoutModifierLogic, PointerModifierLogic {
    private var gestureX = Float.NaN
    private var gestureY = Float.NaN
    private var last = 0f
    private var dragging = false

    override fun measure(node: UiLayoutNode, c: LayoutConstraints, inner: (LayoutConstraints) -> IntArray): IntArray {
        val s = inner(if (vertical) LayoutConstraints(c.minWidth, c.maxWidth, 0, LayoutConstraints.INFINITY) else LayoutConstraints(0, LayoutConstraints.INFINITY, c.minHeight, c.maxHeight))
        val w = c.constrainWidth(s[0])
        val h = c.constrainHeight(s[1])
        state.maxValue = max(0, if (vertical) s[1] - h else s[0] - w)
        val shift = -min(state.getValue(), state.maxValue)
        return if (vertical) intArrayOf(w, h, 0, shift) else intArrayOf(w, h, shift, 0)
    }

    override fun onPointer(node: UiLayoutNode, event: PointerInput, bounds: FloatArray): Boolean {
        val main = if (vertical) event.y else event.x
        val downMain = if (vertical) event.downY else event.downX
        if (event.action == 0 || event.downX != gestureX || event.downY != gestureY) {
            gestureX = event.downX
            gestureY = event.downY
            last = downMain
            dragging = false
        }
        if (event.action == 0) return false
        if (!dragging) {
            val along = abs(main - downMain)
            val across = if (vertical) abs(event.x - event.downX) else abs(event.y - event.downY)
            if (event.action != 1 || along <= Density.pxF(8f) || along < across) return false
            dragging = true
        }
        if (event.action == 1) state.scrollTo(state.getValue() - (main - last).roundToInt())
        last = main
        return true
    }
}

object ScrollPosition {
    /**
     * Plain remember here, so the offset resets when the activity is recreated; Compose's
     * rememberScrollState uses rememberSaveable and keeps it.
     */
    @JvmStatic fun rememberPosition(composer: Composer): ScrollState = Effects.remember(composer) { ScrollState(0) } as ScrollState

    /** Modifier.verticalScroll(state). */
    @JvmStatic
    fun scrollVertically(modifier: Any?, state: Any?): ComposeModifier =
        Modifiers.combine(modifier as Modifier? ?: EmptyModifier.INSTANCE, Modifiers.combine(ClipElement(null), ScrollElement(state as ScrollState, true)))
}

/** Compose's ScrollableElement: scrolls [state] along [orientation] by drags (the layout offset is the scroll modifier's). */
class ScrollableNodeElement(
    @JvmField val overscroll: Any?, @JvmField val bringIntoView: Any?, @JvmField val fling: Any?, @JvmField val interactionSource: Any?,
    @JvmField val orientation: Any?, @JvmField val state: Any?, @JvmField val enabled: Boolean, @JvmField val reverse: Boolean,
) : ComposeModifier

/** The bounds of a child to bring into view (kind 7): the provider's rectangle, or the child's own. */
class BoundsProvider(@JvmField val provider: Any?, @JvmField val coordinates: Any?, @JvmField val kind: Byte) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = (provider as Function0<Any?>?)?.invoke()
}

/** What a scrollable's nested-scroll connection holds. */
open class DelegateSource

/** ScrollingLogic: moves [state] along one axis by offsets and velocities; there are no fling animations here, so a fling leaves all its velocity. */
class ScrollController(@JvmField val state: ScrollStateHandle, @JvmField val vertical: Boolean, @JvmField val reverse: Boolean) : DelegateSource() {
    @JvmField var isFlinging = false

    fun toDelta(offset: Long) = if (vertical) Offsets.y(offset) else Offsets.x(offset)

    fun toOffset(delta: Float) = if (vertical) Offsets.pack(0f, delta) else Offsets.pack(delta, 0f)

    fun reverseIfNeeded(delta: Float) = if (reverse) -delta else delta

    fun fling(velocity: Long, continuation: Any?): Any? = PackedVelocity(velocity)
}

/** The frame of NestedScrollConnection.onPostFling while the fling runs: it takes the call up again when resumed. */
class FlingContinuation(@JvmField val owner: NestedScrollHandler, completion: ContinuationFrame) : ContinuationStep(completion) {
    @JvmField var label = 0
    @JvmField var result: Any? = null
    @JvmField var available = 0L

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.afterFling(0L, 0L, this)
    }
}

/** Where a scrolling list stands: its position, its limit, and its total and used extent. */
class ListMetrics(@JvmField val layout: Layout) {
    interface Layout {
        fun position(): Float

        fun limit(): Float

        fun total(): Int

        fun used(): Int
    }
}

/** Kind 24: the save lambda of the text-field scroller's saver; nothing outlives the process here, so there is nothing to save. */
class ScrollerSaveLambda(@JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, value: Any?): Any? = null
}
