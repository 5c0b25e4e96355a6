// Replaces Compose UI internals that only compile-only code reaches: alignment lines (AlignmentLine, HorizontalAlignmentLine, AlignmentLineKt), layout coordinators and their owners (NodeCoordinator, LookaheadCapablePlaceable, LookaheadDelegate, AlignmentLinesOwner, OwnedLayer, GraphicsLayerOwnerLayer), the rect manager and its throttled callbacks (RectManager, RectList, ThrottledCallbacks, ThrottledCallbackEntry, AndroidComposeView, LayoutNodeKt), AndroidPathMeasure, the R8-merged helper kq (Spacer, Offset + IntOffset) and default singletons of ServiceFactory (n2, fq, gm1, lf1).
package unnamed

import android.graphics.PathMeasure

/** An alignment line; [a] merges two positions of it (a Function2 with method g). */
abstract class AlignmentLine(@JvmField val a: Function2<Any?, Any?, Any?>)

/** A horizontal alignment line. */
class HorizontalAlignmentLine(merger: Function2<Any?, Any?, Any?>) : AlignmentLine(merger)

object AlignmentLineKt {
    /** FirstBaseline: the smaller position wins. */
    @JvmField val a = HorizontalAlignmentLine(object : Function2<Any?, Any?, Any?> {
        override fun invoke(p1: Any?, p2: Any?): Any? = minOf(p1 as Int, p2 as Int)
    })
}

/** A layer of a coordinator. */
interface OwnedLayer

/** A layer with a matrix; [x] is set while the matrix is the identity. */
class GraphicsLayerOwnerLayer(@JvmField val matrix: FloatArray) : OwnedLayer {
    @JvmField var x = true

    fun b() = matrix
}

/** A lookahead delegate: its alignment-line values. */
abstract class LookaheadCapablePlaceable {
    abstract fun get(line: AlignmentLine): Int
}

abstract class LookaheadDelegate : LookaheadCapablePlaceable() {
    @JvmField var position = 0L

    abstract fun measureResult(): MeasureOutcome
}

/** A node coordinator: alignment values, measure result, lookahead delegate, layer, position and the wrapping one. */
abstract class NodeCoordinator {
    @JvmField var layer: OwnedLayer? = null
    @JvmField var position = 0L
    @JvmField var wrappedBy: NodeCoordinator? = null

    abstract fun get(line: AlignmentLine): Int

    abstract fun measureResult(): MeasureOutcome

    abstract fun lookaheadDelegate(): LookaheadDelegate?
}

/** An owner of alignment lines (a measure pass delegate). */
interface AlignmentLinesOwner {
    fun alignmentLines(): AlignmentLineTracker

    fun parentAlignmentLinesOwner(): AlignmentLinesOwner?

    fun innerCoordinator(): NodeCoordinator

    fun forEachChildAlignmentLinesOwner(block: Any?)

    fun layoutChildren()

    fun requestLayout()
}

/** Node rects: three longs per node. */
class RectList {
    @JvmField var items: Any? = LongArray(0)
}

/** A rect-changed registration, linked to the next one of the same node. */
class ThrottledCallbackEntry(@JvmField val callbacks: ThrottledCallbacks, @JvmField val id: Int, @JvmField val node: Any?, @JvmField val callback: Any?) {
    @JvmField var next: ThrottledCallbackEntry? = null
}

class ThrottledCallbacks {
    @JvmField val rectChangedMap = MutableIntObjectMap()
}

/** The rect manager of an owner. */
class RectManager {
    @JvmField val rects = RectList()
    @JvmField val throttledCallbacks = ThrottledCallbacks()
    @JvmField var isDirty = false

    /** The slot of [node] in the rect list. */
    fun indexOf(node: LayoutNode) = node.rectListIndex

    /** Schedules the callbacks of changed rects; rects are not tracked here. */
    fun scheduleCallbacks() {}
}

/** An owner view with a rect manager. */
interface AndroidComposeView {
    fun getRectManager(): RectManager
}

object LayoutNodeKt {
    /** The owner of an attached layout node. */
    @JvmStatic fun requireOwner(node: Any?): Any = (node as UiNode).owner ?: throw IllegalStateException("LayoutNode should be attached to an owner")
}

class AndroidPathMeasure(@JvmField val pathMeasure: PathMeasure)

object kq {
    /** Spacer(modifier). */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier?) = Layouts.node(composer, Layouts.Stack(null, false), modifier) {}

    /** Offset + IntOffset. */
    @JvmStatic
    fun plusIntOffset(offset: Long, intOffset: Long) = Offsets.pack(Offsets.x(offset) + (intOffset shr 32).toInt(), Offsets.y(offset) + intOffset.toInt())
}

object n2 {
    @JvmField val S: Any? = null
}

class fq private constructor() {
    companion object {
        @JvmField val a = fq()
    }
}

class gm1 private constructor() {
    companion object {
        @JvmField val a = gm1()
    }
}

class lf1 private constructor() {
    companion object {
        @JvmField val a = lf1()
    }
}
