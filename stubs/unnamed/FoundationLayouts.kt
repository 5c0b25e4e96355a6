// Replaces Compose foundation's Row, Column, Box, Spacer and FlowRow (RowLayout, RowLayouts, RowPolicies, RowPolicy, ProcessorImpl, ColumnLayout, ColumnLayouts, ColumnPolicy, ColumnMeasurePolicy, BoxLayout, BoxLayouts, BoxPolicy, EmptyLayoutPolicy, Spacers, FlowLayouts), their scopes and Arrangement.spacedBy (SpacedArrangement).
package unnamed

import kotlin.math.max

/** The measure policy of a Row. */
open class RowPolicy(arrangement: Any?, alignment: Any?) : Layouts.Linear(false, arrangement, alignment)

class ProcessorImpl(arrangement: Any?, alignment: Any?) : RowPolicy(arrangement, alignment)

/** The measure policy of a Column. */
open class ColumnPolicy(arrangement: Any?, alignment: Any?) : Layouts.Linear(true, arrangement, alignment)

class ColumnMeasurePolicy(arrangement: Any?, alignment: Any?) : ColumnPolicy(arrangement, alignment)

/** The measure policy of a Box. */
class BoxPolicy(alignment: Any?, propagateMinConstraints: Boolean) : Layouts.Stack(alignment, propagateMinConstraints)

/** A node without children that takes the smallest size it is allowed (the layout of Spacer and BasicText). */
object EmptyLayoutPolicy : LayoutLogic {
    override fun layout(node: UiLayoutNode, children: List<UiLayoutNode>, c: LayoutConstraints) = intArrayOf(c.minWidth, c.minHeight)
}

object RowLayout {
    @JvmStatic fun rowPolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = ProcessorImpl(arrangement, alignment)
}

object RowLayouts {
    @JvmStatic fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = ProcessorImpl(arrangement, alignment)
}

object RowPolicies {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = ProcessorImpl(arrangement, alignment)
}

object ColumnLayout {
    @JvmStatic fun columnPolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = ColumnMeasurePolicy(arrangement, alignment)

    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = ColumnMeasurePolicy(arrangement, alignment)
}

object ColumnLayouts {
    @JvmStatic fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Composer, changed: Int) = ColumnMeasurePolicy(arrangement, alignment)
}

object BoxLayout {
    @JvmStatic fun boxPolicy(alignment: Any?, propagateMinConstraints: Boolean) = BoxPolicy(alignment, propagateMinConstraints)

    /** Box(modifier) without content. */
    @JvmStatic fun box(modifier: Any?, composer: Composer, changed: Int) = Layouts.box(composer, modifier, null) {}

    /** Box's placeInBox; this replacement's Box policy places its children itself. */
    @JvmStatic fun placeChild(placement: Any?, child: Any?, measured: Any?, direction: Any?, width: Int, height: Int, alignment: Any?) {}
}

object BoxLayouts {
    @JvmStatic fun boxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean) = BoxPolicy(alignment, propagateMinConstraints)
}

object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: Any?) = Layouts.node(composer, EmptyLayoutPolicy, modifier) {}
}

/** Arrangement.spacedBy(space): children [space] dp apart from the start. */
class SpacedArrangement(space: Float, rtlMirror: Boolean, alignment: Any?) : SpacedArranger(space, null)

interface RowReceiver

interface ColumnReceiver

interface ColumnScope

interface SectionScope

interface ColumnBlockScope

interface ContentScope

/** RowScope and FlowRowScope. */
object RowScopeImpl : RowReceiver, ColumnBlockScope

object ColumnScopeImpl : ColumnReceiver, ColumnScope, SectionScope, ContentScope

/** BoxWithConstraints' scope: the largest width in dp and a modifier that puts a child over the box's corner. */
interface BoxConstraintsScope {
    fun maxWidth(): Float

    fun overlayModifier(): ComposeModifier
}

object FlowLayouts {
    /** FlowRow: children left to right, wrapping to a new line when one does not fit. */
    @JvmStatic
    fun flowRow(modifier: Any?, horizontal: Any?, vertical: Any?, alignment: Any?, maxItemsInRow: Int, maxLines: Int, content: Any?, composer: Composer, changed: Int) {
        // Unlike Compose's FlowRow, maxItemsInRow, maxLines and alignment are ignored, and only
        // the arrangements' spacing is used. A new line starts only when a child overflows
        // maxWidth.
        Layouts.node(composer, FlowLogic(horizontal as? Arranger, vertical as? Arranger), modifier) {
            Invoke.invoke3(content, RowScopeImpl, composer, 0)
        }
    }

    private class FlowLogic(val horizontal: Arranger?, val vertical: Arranger?) : LayoutLogic {
        override fun layout(node: UiLayoutNode, children: List<UiLayoutNode>, c: LayoutConstraints): IntArray {
            val gapX = horizontal?.spacing() ?: 0
            val gapY = vertical?.spacing() ?: 0
            var x = 0
            var y = 0
            var lineHeight = 0
            var width = 0
            for (child in children) {
                val s = child.measure(LayoutConstraints(0, c.maxWidth, 0, LayoutConstraints.INFINITY))
                if (x > 0 && x + s[0] > c.maxWidth) {
                    y += lineHeight + gapY
                    x = 0
                    lineHeight = 0
                }
                child.x = x
                child.y = y
                child.placed = true
                x += s[0] + gapX
                width = max(width, x - gapX)
                lineHeight = max(lineHeight, s[1])
            }
            return intArrayOf(max(width, c.minWidth), max(y + lineHeight, c.minHeight))
        }
    }
}
