// Replaces Compose UI internals that only compile-only code reaches: alignment lines (p2, w50, s2), layout coordinators and their owners (aq0, wj0, yj0, t2, vt0, p40), the rect manager and its throttled callbacks (s21, o5, nm1, mm1, t3, rc0), AndroidPathMeasure (f6), the R8-merged helper kq (Spacer, updateChangedFlags, Offset + IntOffset) and default singletons of ServiceFactory (n2, fq, gm1, lf1).
package unnamed

import android.graphics.PathMeasure

/** An alignment line; [a] merges two positions of it (a Function2 with method g). */
abstract class p2(@JvmField val a: r20)

/** A horizontal alignment line. */
class w50(merger: r20) : p2(merger)

object s2 {
    /** FirstBaseline: the smaller position wins. */
    @JvmField val a = w50(object : r20 {
        override fun g(p1: Any?, p2: Any?): Any? = minOf(p1 as Int, p2 as Int)
    })
}

/** A layer of a coordinator. */
interface vt0

/** A layer with a matrix; [x] is set while the matrix is the identity. */
class p40(@JvmField val matrix: FloatArray) : vt0 {
    @JvmField var x = true

    fun b() = matrix
}

/** A lookahead delegate: its alignment-line values. */
abstract class wj0 {
    abstract fun s0(line: p2): Int
}

abstract class yj0 : wj0() {
    @JvmField var A = 0L

    abstract fun A0(): MeasureOutcome
}

/** A node coordinator: alignment values, measure result, lookahead delegate, layer, position and the wrapping one. */
abstract class aq0 {
    @JvmField var Y: vt0? = null
    @JvmField var K = 0L
    @JvmField var B: aq0? = null

    abstract fun s0(line: p2): Int

    abstract fun A0(): MeasureOutcome

    abstract fun R0(): yj0?
}

/** An owner of alignment lines (a measure pass delegate). */
interface t2 {
    fun a(): AlignmentLineTracker

    fun p(): t2?

    fun o(): aq0

    fun i(block: Any?)

    fun Y()

    fun requestLayout()
}

/** Node rects: three longs per node. */
class o5 {
    @JvmField var b: Any? = LongArray(0)
}

/** A rect-changed registration, linked to the next one of the same node. */
class mm1(@JvmField val callbacks: nm1, @JvmField val id: Int, @JvmField val node: Any?, @JvmField val callback: Any?) {
    @JvmField var d: mm1? = null
}

class nm1 {
    @JvmField val a = nn0()
}

/** The rect manager of an owner. */
class s21 {
    @JvmField val c = o5()
    @JvmField val d = nm1()
    @JvmField var f = false

    /** The slot of [node] in the rect list. */
    fun d(node: oc0) = node.l

    /** Schedules the callbacks of changed rects; rects are not tracked here. */
    fun j() {}
}

/** An owner view with a rect manager. */
interface t3 {
    fun getRectManager(): s21
}

object rc0 {
    /** The owner of an attached layout node. */
    @JvmStatic fun a(node: Any?): Any = (node as UiNode).owner ?: throw IllegalStateException("LayoutNode should be attached to an owner")
}

class f6(@JvmField val pathMeasure: PathMeasure)

object kq {
    /** Spacer(modifier). */
    @JvmStatic
    fun i(composer: Composer, modifier: Modifier?) = Layouts.node(composer, Layouts.Stack(null, false), modifier) {}

    /** The changed flags a restarted composable passes on: "same" bits become "static". */
    @JvmStatic
    fun L(flags: Int): Int {
        val low = flags and 0x12492492
        val high = flags and 0x24924924
        return (flags and 0x36db6db6.inv()) or (low or (high shr 1)) or ((low shl 1) and high)
    }

    /** Offset + IntOffset. */
    @JvmStatic
    fun B(offset: Long, intOffset: Long) = Offsets.pack(Offsets.x(offset) + (intOffset shr 32).toInt(), Offsets.y(offset) + intOffset.toInt())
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
