// Replaces Compose UI's MeasurePolicy (LayoutPolicy), the measure and intrinsic scopes (MeasureContext, IntrinsicScope, LayoutInfoProvider), MeasureResult (MeasureOutcome), Measurable (MeasuredItem), Placeable (PlacedItem, PlacedChild), PlacementScope (PlacementContext), IntSize (PackedSize, IntSizeValue) and the packed Constraints helpers (ConstraintMath, ConstraintReads, Dims).
package unnamed

import kotlin.math.max

/**
 * A measure policy. Policies of this replacement lay their children out through [LayoutLogic.layout]; the
 * intrinsic queries answer 0 unless a policy overrides them.
 */
interface LayoutPolicy : LayoutLogic {
    /**
     * These intrinsics give 0 unless a policy overrides them. Compose's default MeasurePolicy
     * intrinsics instead estimate sizes by running the policy's measure.
     */
    fun minIntrinsicWidth(scope: IntrinsicScope, measurables: List<*>, size: Int): Int = 0

    fun minIntrinsicHeight(scope: IntrinsicScope, measurables: List<*>, size: Int): Int = 0

    fun maxIntrinsicWidth(scope: IntrinsicScope, measurables: List<*>, size: Int): Int = 0

    fun maxIntrinsicHeight(scope: IntrinsicScope, measurables: List<*>, size: Int): Int = 0
}

/** The scope of intrinsic and real measuring: the layout direction. */
interface IntrinsicScope {
    /**
     * This is always left-to-right in the stub. In Compose, the direction follows the layout, so
     * right-to-left locales give Rtl.
     */
    fun getLayoutDirection(): Direction = Direction.Ltr
}

interface LayoutInfoProvider : IntrinsicScope

interface MeasureContext : LayoutInfoProvider

/** What measuring gives: a size, and the placing of the children. */
interface MeasureOutcome {
    fun getWidth(): Int

    fun getHeight(): Int

    /** Alignment-line values by line. */
    fun a(): Map<Any?, Int> = emptyMap()
}

/** Something that can be measured (a child layout). */
interface MeasuredItem

/** A measured child: its size, placed later by its parent. */
abstract class PlacedItem {
    @JvmField var width = 0
    @JvmField var height = 0

    open fun measuredWidth(): Int = width

    open fun measuredHeight(): Int = height
}

abstract class PlacedChild : PlacedItem()

/** Where children are placed (Placeable.PlacementScope). */
abstract class PlacementContext

class HandlerNode

class ProviderNode

/** A packed IntSize: width in the high 32 bits, height in the low 32 bits. */
open class PackedSize(@JvmField val packed: Long) {
    override fun equals(other: Any?) = other is PackedSize && other.packed == packed

    override fun hashCode() = packed.hashCode()

    companion object {
        @JvmStatic
        fun pack(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }
}

class IntSizeValue(packed: Long) : PackedSize(packed)

/**
 * Compose's packed Constraints: two focus bits, then min width, min height in the low 31 bits and max width + 1,
 * max height + 1 (0 = unbounded) in the high 31 bits; the wider side gets 13, 15, 16 or 18 bits.
 */
object ConstraintMath {
    private fun bitsFor(size: Int) = when {
        size < 0x1fff -> 13
        size < 0x7fff -> 15
        size < 0xffff -> 16
        size < 0x3ffff -> 18
        else -> invalidSize(size)
    }

    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        val widthBits = bitsFor(if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth)
        val heightBits = bitsFor(if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight)
        if (widthBits + heightBits > 31) invalidSize(max(minWidth, minHeight))
        val focus = when (widthBits) { 13 -> 0L; 15 -> 1L; 16 -> 2L; else -> 3L }
        val maxW = if (maxWidth == Int.MAX_VALUE) 0L else maxWidth + 1L
        val maxH = if (maxHeight == Int.MAX_VALUE) 0L else maxHeight + 1L
        return focus or (minWidth.toLong() shl 2) or (maxW shl 33) or (minHeight.toLong() shl (2 + widthBits)) or (maxH shl (33 + widthBits))
    }

    @JvmStatic
    fun invalidSize(size: Int): Nothing = throw IllegalArgumentException("Can't represent a size of $size in Constraints")

    internal fun widthBits(c: Long) = when ((c and 3L).toInt()) { 0 -> 13; 1 -> 15; 2 -> 16; else -> 18 }

    /** The packed form of [c]. */
    @JvmStatic
    fun of(c: LayoutConstraints): Long = create(c.minWidth, c.maxWidth, c.minHeight, c.maxHeight)

    /** [c] unpacked. */
    @JvmStatic
    fun unpack(c: Long) = LayoutConstraints(ConstraintReads.minWidth(c), ConstraintReads.maxWidth(c), ConstraintReads.minHeight(c), ConstraintReads.maxHeight(c))
}

object ConstraintReads {
    private fun field(c: Long, shift: Int, bits: Int) = ((c ushr shift) and ((1L shl bits) - 1)).toInt()

    @JvmStatic fun minWidth(c: Long) = field(c, 2, ConstraintMath.widthBits(c))

    @JvmStatic fun minHeight(c: Long) = ConstraintMath.widthBits(c).let { field(c, 2 + it, 31 - it) }

    @JvmStatic fun maxWidth(c: Long) = field(c, 33, ConstraintMath.widthBits(c)).let { if (it == 0) Int.MAX_VALUE else it - 1 }

    @JvmStatic fun maxHeight(c: Long) = ConstraintMath.widthBits(c).let { w -> field(c, 33 + w, 31 - w).let { if (it == 0) Int.MAX_VALUE else it - 1 } }
}

/** Dp helpers. */
object Dims {
    @JvmStatic
    fun compare(a: Float, b: Float): Int = a.compareTo(b)
}
