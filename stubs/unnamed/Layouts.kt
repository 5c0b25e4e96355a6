// Replaces the logic of Compose foundation's Box, Row, Column and Layout, and of the layout, drawing and click modifiers: what the renamed entry points hand on to.
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/** Screen density of the host, for dp and sp. */
object Density {
    /**
     * Both scales start at 1, so dp and sp equal pixels until the host sets them; Compose takes
     * density and font scale from the display and settings.
     */
    @JvmField var scale = 1f
    @JvmField var fontScale = 1f

    @JvmStatic fun px(dp: Float): Int = (dp * scale).roundToInt()

    @JvmStatic fun pxF(dp: Float): Float = dp * scale

    /** A packed TextUnit (sp) in pixels. */
    @JvmStatic fun spPx(unit: Long): Float = java.lang.Float.intBitsToFloat(unit.toInt()) * scale * fontScale

    /** [value] sp as a packed TextUnit. */
    @JvmStatic fun sp(value: Float): Long = 0x1_0000_0000L or (value.toRawBits().toLong() and 0xffffffffL)

    /** A packed sRGB Color as an Android ARGB int. */
    @JvmStatic fun argb(color: Long): Int = (color ushr 32).toInt()
}

/** A 2D alignment by bias: -1 start/top, 0 centre, 1 end/bottom. */
class BiasAlignment(@JvmField val horizontal: Float, @JvmField val vertical: Float) : Alignment2D

/** A vertical alignment by bias. */
class VerticalBias(@JvmField val bias: Float) : VerticalAlignment

object Align {
    private fun bias(bias: Float, size: Int, space: Int) = ((space - size) / 2f * (1 + bias)).roundToInt()

    /**
     * Horizontal alignment is always resolved left-to-right here, so start and end never mirror,
     * unlike Compose, which flips them under a right-to-left layout direction.
     */
    @JvmStatic
    fun x(alignment: Any?, size: Int, space: Int): Int = when (alignment) {
        is HorizontalBias -> alignment.align(size, space, Direction.Ltr)
        is BiasAlignment -> bias(alignment.horizontal, size, space)
        else -> 0
    }

    @JvmStatic
    fun y(alignment: Any?, size: Int, space: Int): Int = when (alignment) {
        is VerticalBias -> bias(alignment.bias, size, space)
        is BiasAlignment -> bias(alignment.vertical, size, space)
        else -> 0
    }
}

/** How a row or column spreads its children along its main axis. */
interface Arranger {
    /** Space between neighbours, in pixels. */
    fun spacing(): Int = 0

    /** Main-axis positions of children of [sizes] within [total]. */
    fun arrange(total: Int, sizes: IntArray): IntArray
}

/** Start (top), end, centre and the space-between/around/evenly arrangements. */
class Arrangement(private val kind: Int) : Arranger, VerticalArrangement {
    override fun arrange(total: Int, sizes: IntArray): IntArray {
        val out = IntArray(sizes.size)
        val used = sizes.sum()
        // Free space is floored at zero here, so children that overflow start at 0 for END and
        // CENTER, while Compose's end and centre arrangements use the negative remainder and push
        // them back past the start.
        val free = max(0, total - used)
        val n = sizes.size
        val gap: Float
        var pos: Float
        when (kind) {
            END -> { gap = 0f; pos = free.toFloat() }
            CENTER -> { gap = 0f; pos = free / 2f }
            SPACE_BETWEEN -> { gap = if (n > 1) free / (n - 1f) else 0f; pos = 0f }
            SPACE_AROUND -> { gap = if (n > 0) free.toFloat() / n else 0f; pos = gap / 2 }
            SPACE_EVENLY -> { gap = free / (n + 1f); pos = gap }
            else -> { gap = 0f; pos = 0f }
        }
        for (i in sizes.indices) {
            out[i] = pos.roundToInt()
            pos += sizes[i] + gap
        }
        return out
    }

    companion object {
        const val START = 0
        const val END = 1
        const val CENTER = 2
        const val SPACE_BETWEEN = 3
        const val SPACE_AROUND = 4
        const val SPACE_EVENLY = 5
    }
}

/** Children one after another with [spaceDp] between them, the group placed by [alignment] (start when null). */
open class SpacedArranger(@JvmField val spaceDp: Float, @JvmField val alignment: Any?) : Arranger, VerticalArrangement {
    override fun spacing() = Density.px(spaceDp)

    override fun arrange(total: Int, sizes: IntArray): IntArray {
        val out = IntArray(sizes.size)
        val space = spacing()
        val used = sizes.sum() + space * max(0, sizes.size - 1)
        var pos = when (alignment) {
            is Arrangement -> alignment.arrange(total, intArrayOf(used))[0]
            else -> 0
        }
        for (i in sizes.indices) {
            out[i] = pos
            pos += sizes[i] + space
        }
        return out
    }
}

/** Parent data that a child's modifier gives its row, column or box. */
class ChildData(@JvmField val weight: Float, @JvmField val fill: Boolean, @JvmField val alignment: Any?) : ComposeModifier, ParentDataLogic {
    override fun parentData() = this
}

object Layouts {
    private fun childData(node: UiLayoutNode): ChildData? {
        var found: ChildData? = null
        for (e in node.elements()) if (e is ParentDataLogic) {
            val d = e.parentData() as? ChildData ?: continue
            found = ChildData(if (d.weight > 0) d.weight else found?.weight ?: 0f, d.fill || found?.fill == true, d.alignment ?: found?.alignment)
        }
        return found
    }

    private fun placeAt(child: UiLayoutNode, x: Int, y: Int) {
        child.x = x
        child.y = y
        child.placed = true
    }

    /** Lays children out along one axis: vertical for a column, horizontal for a row. */
    open class Linear(@JvmField val vertical: Boolean, @JvmField val arrangement: Any?, @JvmField val alignment: Any?) : LayoutLogic {
        override fun layout(node: UiLayoutNode, children: List<UiLayoutNode>, c: LayoutConstraints): IntArray {
            val arranger = arrangement as? Arranger ?: Arrangement(Arrangement.START)
            val spacing = arranger.spacing()
            val mainMax = if (vertical) c.maxHeight else c.maxWidth
            val crossMax = if (vertical) c.maxWidth else c.maxHeight
            val sizes = IntArray(children.size)
            var used = spacing * max(0, children.size - 1)
            var cross = 0
            var totalWeight = 0f
            val data = children.map { childData(it) }
            children.forEachIndexed { i, child ->
                val d = data[i]
                if (d != null && d.weight > 0f) {
                    totalWeight += d.weight
                    return@forEachIndexed
                }
                val room = if (mainMax == LayoutConstraints.INFINITY) LayoutConstraints.INFINITY else max(0, mainMax - used)
                val s = child.measure(if (vertical) LayoutConstraints(0, crossMax, 0, room) else LayoutConstraints(0, room, 0, crossMax))
                sizes[i] = if (vertical) s[1] else s[0]
                used += sizes[i]
                cross = max(cross, if (vertical) s[0] else s[1])
            }
            if (totalWeight > 0f) {
                val remaining = if (mainMax == LayoutConstraints.INFINITY) 0 else max(0, mainMax - used)
                children.forEachIndexed { i, child ->
                    val d = data[i] ?: return@forEachIndexed
                    if (d.weight <= 0f) return@forEachIndexed
                    val share = (remaining * d.weight / totalWeight).roundToInt()
                    val min = if (d.fill) share else 0
                    val s = child.measure(if (vertical) LayoutConstraints(0, crossMax, min, share) else LayoutConstraints(min, share, 0, crossMax))
                    sizes[i] = if (vertical) s[1] else s[0]
                    used += sizes[i]
                    cross = max(cross, if (vertical) s[0] else s[1])
                }
            }
            val mainMin = if (vertical) c.minHeight else c.minWidth
            val main = if (totalWeight > 0f && mainMax != LayoutConstraints.INFINITY) mainMax else max(used, mainMin)
            val crossSize = max(cross, if (vertical) c.minWidth else c.minHeight)
            val positions = arranger.arrange(main, sizes)
            children.forEachIndexed { i, child ->
                val align = data[i]?.alignment ?: alignment
                if (vertical) placeAt(child, Align.x(align, child.width, crossSize), positions[i])
                else placeAt(child, positions[i], Align.y(align, child.height, crossSize))
            }
            return if (vertical) intArrayOf(crossSize, main) else intArrayOf(main, crossSize)
        }
    }

    /** Stacks children, each placed by its own alignment or the box's. */
    open class Stack(@JvmField val alignment: Any?, @JvmField val propagateMinConstraints: Boolean) : LayoutLogic {
        override fun layout(node: UiLayoutNode, children: List<UiLayoutNode>, c: LayoutConstraints): IntArray {
            val childC = if (propagateMinConstraints) c else c.loose()
            var w = c.minWidth
            var h = c.minHeight
            for (child in children) {
                val s = child.measure(childC)
                w = max(w, s[0])
                h = max(h, s[1])
            }
            w = min(w, c.maxWidth)
            h = min(h, c.maxHeight)
            for (child in children) {
                val align = childData(child)?.alignment ?: alignment
                placeAt(child, Align.x(align, child.width, w), Align.y(align, child.height, h))
            }
            return intArrayOf(w, h)
        }
    }

    @JvmField val TOP_START = BiasAlignment(-1f, -1f)

    /**
     * Emits a layout node with [policy] and [modifier] (the Layout composable), then [content] as its children.
     */
    @JvmStatic
    fun node(composer: Composer, policy: Any?, modifier: Any?, content: () -> Unit) {
        composer.startReusableNode()
        if (composer.inserting) composer.createNode(UiLayoutNode.CONSTRUCTOR) else composer.useNode()
        val node = composer.currentNode()!!
        node.measurePolicy = policy
        node.modifier = Modifiers.materialize(composer, modifier)
        content()
        composer.endNode()
    }

    @JvmStatic
    fun column(composer: Composer, modifier: Any?, arrangement: Any?, alignment: Any?, content: () -> Unit) =
        node(composer, Linear(true, arrangement, alignment), modifier, content)

    @JvmStatic
    fun row(composer: Composer, modifier: Any?, arrangement: Any?, alignment: Any?, content: () -> Unit) =
        node(composer, Linear(false, arrangement, alignment), modifier, content)

    @JvmStatic
    fun box(composer: Composer, modifier: Any?, alignment: Any?, content: () -> Unit) =
        node(composer, Stack(alignment ?: TOP_START, false), modifier, content)

    @JvmStatic
    fun text(composer: Composer, text: String, modifier: Any?, style: TextLook) =
        node(composer, Stack(TOP_START, false), Modifiers.combine(modifier as? Modifier ?: EmptyModifier.INSTANCE, TextElement(text, style)) as ComposeModifier) {}
}

/** Pads what it wraps by dp on each side. */
class PaddingElement(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float) : ComposeModifier, LayoutModifierLogic {
    override fun measure(node: UiLayoutNode, c: LayoutConstraints, inner: (LayoutConstraints) -> IntArray): IntArray {
        val l = Density.px(start)
        val t = Density.px(top)
        val h = l + Density.px(end)
        val v = t + Density.px(bottom)
        fun less(a: Int, b: Int) = if (a == LayoutConstraints.INFINITY) a else max(0, a - b)
        val s = inner(LayoutConstraints(less(c.minWidth, h), less(c.maxWidth, h), less(c.minHeight, v), less(c.maxHeight, v)))
        return intArrayOf(c.constrainWidth(s[0] + h), c.constrainHeight(s[1] + v), l, t)
    }
}

/** Size limits in dp (NaN = not set); fractions of the incoming maximum when [fill] is set. */
class SizeElement @JvmOverloads constructor(
    @JvmField val minWidth: Float, @JvmField val maxWidth: Float, @JvmField val minHeight: Float, @JvmField val maxHeight: Float,
    @JvmField val fillWidth: Float = Float.NaN, @JvmField val fillHeight: Float = Float.NaN,
) : ComposeModifier, LayoutModifierLogic {
    override fun measure(node: UiLayoutNode, c: LayoutConstraints, inner: (LayoutConstraints) -> IntArray): IntArray {
        var minW = c.minWidth
        var maxW = c.maxWidth
        var minH = c.minHeight
        var maxH = c.maxHeight
        if (!fillWidth.isNaN() && c.maxWidth != LayoutConstraints.INFINITY) {
            minW = max(c.minWidth, (c.maxWidth * fillWidth).roundToInt()); maxW = minW
        }
        if (!fillHeight.isNaN() && c.maxHeight != LayoutConstraints.INFINITY) {
            minH = max(c.minHeight, (c.maxHeight * fillHeight).roundToInt()); maxH = minH
        }
        if (!minWidth.isNaN()) minW = Density.px(minWidth).coerceIn(c.minWidth, c.maxWidth)
        if (!maxWidth.isNaN()) maxW = Density.px(maxWidth).coerceIn(c.minWidth, c.maxWidth)
        if (!minHeight.isNaN()) minH = Density.px(minHeight).coerceIn(c.minHeight, c.maxHeight)
        if (!maxHeight.isNaN()) maxH = Density.px(maxHeight).coerceIn(c.minHeight, c.maxHeight)
        if (maxW < minW) maxW = minW
        if (maxH < minH) maxH = minH
        val s = inner(LayoutConstraints(minW, maxW, minH, maxH))
        return intArrayOf(s[0].coerceIn(minW, maxW), s[1].coerceIn(minH, maxH), 0, 0)
    }
}

/** Keeps width / height at [ratio]. */
class AspectRatioElement(@JvmField val ratio: Float) : ComposeModifier, LayoutModifierLogic {
    override fun measure(node: UiLayoutNode, c: LayoutConstraints, inner: (LayoutConstraints) -> IntArray): IntArray {
        val w: Int
        val h: Int
        if (c.maxWidth != LayoutConstraints.INFINITY) {
            w = c.maxWidth
            h = (w / ratio).roundToInt().coerceIn(c.minHeight, c.maxHeight)
        } else {
            h = c.maxHeight
            w = (h * ratio).roundToInt()
        }
        inner(c.fixed(w, h))
        return intArrayOf(w, h, 0, 0)
    }
}

/** A shape's outline at a size: a rectangle, or rounded corners of radii in pixels. */
interface ShapeLogic {
    fun path(w: Float, h: Float): Path
}

/** Rounded corners, each a dp size or a percent of the shorter side when [percent]. */
class RoundedCorners(@JvmField val corners: FloatArray, @JvmField val percent: Boolean) : ShapeLogic {
    override fun path(w: Float, h: Float): Path {
        val radii = FloatArray(8) { i ->
            val c = corners[i / 2]
            if (percent) min(w, h) * c / 100f else Density.pxF(c)
        }
        return Path().apply { addRoundRect(RectF(0f, 0f, w, h), radii, Path.Direction.CW) }
    }
}

object Shapes2 {
    @JvmStatic
    fun path(shape: Any?, w: Float, h: Float): Path =
        (shape as? ShapeLogic)?.path(w, h) ?: Path().apply { addRect(0f, 0f, w, h, Path.Direction.CW) }
}

/** Fills its bounds with a colour in a shape. */
class BackgroundElement(@JvmField val color: Long, @JvmField val shape: Any?) : ComposeModifier, DrawModifierLogic {
    override fun draw(node: UiLayoutNode, canvas: Canvas, l: Float, t: Float, r: Float, b: Float, content: () -> Unit) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Density.argb(this@BackgroundElement.color) }
        val save = canvas.save()
        canvas.translate(l, t)
        canvas.drawPath(Shapes2.path(shape, r - l, b - t), paint)
        canvas.restoreToCount(save)
        content()
    }
}

/** Draws an outline of [widthDp] in a colour around its bounds. */
class BorderElement2(@JvmField val widthDp: Float, @JvmField val color: Long, @JvmField val shape: Any?) : ComposeModifier, DrawModifierLogic {
    override fun draw(node: UiLayoutNode, canvas: Canvas, l: Float, t: Float, r: Float, b: Float, content: () -> Unit) {
        content()
        val stroke = Density.pxF(widthDp)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Density.argb(this@BorderElement2.color)
            style = Paint.Style.STROKE
            strokeWidth = stroke
        }
        val save = canvas.save()
        canvas.translate(l + stroke / 2, t + stroke / 2)
        canvas.drawPath(Shapes2.path(shape, r - l - stroke, b - t - stroke), paint)
        canvas.restoreToCount(save)
    }
}

/** Clips what it wraps to a shape. */
class ClipElement(@JvmField val shape: Any?) : ComposeModifier, DrawModifierLogic {
    override fun draw(node: UiLayoutNode, canvas: Canvas, l: Float, t: Float, r: Float, b: Float, content: () -> Unit) {
        val save = canvas.save()
        val path = Shapes2.path(shape, r - l, b - t)
        path.offset(l, t)
        canvas.clipPath(path)
        content()
        canvas.restoreToCount(save)
    }
}

/** Calls [onClick] for a tap (down and up with little movement) inside its bounds while [enabled]. */
class ClickElement(@JvmField val enabled: Boolean, @JvmField val onClick: Any?) : ComposeModifier, PointerModifierLogic {
    /**
     * The bounds argument is never read, and a pointer that has moved more than 8 dp from its down
     * position never invokes onClick; Compose's clickable keeps a tap that moves within the bounds
     * and drops one released outside them.
     */
    override fun onPointer(node: UiLayoutNode, event: PointerInput, bounds: FloatArray): Boolean {
        if (!enabled) return false
        val slop = Density.pxF(8f)
        val moved = Math.abs(event.x - event.downX) > slop || Math.abs(event.y - event.downY) > slop
        return when (event.action) {
            0 -> true
            1 -> !moved
            2 -> {
                if (!moved) (onClick as Function0<*>).invoke()
                !moved
            }
            else -> false
        }
    }
}

/** How a text is drawn: colour, size (packed sp), weight, alignment, line limit. */
class TextLook(
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val weight: Int,
    @JvmField val align: Int,
    @JvmField val maxLines: Int,
    @JvmField val lineHeight: Long,
)

/** A text that measures itself, wraps within the width it gets and draws itself (Compose's TextStringSimpleElement). */
class TextElement(@JvmField val text: String, @JvmField val look: TextLook) : ComposeModifier, LayoutModifierLogic, DrawModifierLogic {
    private var layout: StaticLayout? = null

    private fun paint() = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Density.argb(look.color)
        // A fontSize of 0 gives 14 dp, which ignores fontScale; Compose's default text size is 14
        // sp, which grows with the user's font scale.
        textSize = if (look.fontSize == 0L) Density.pxF(14f) else Density.spPx(look.fontSize)
        // Weights of 600 and up are drawn with fake bold, and lighter ones as regular; Compose
        // picks a font of the requested weight.
        isFakeBoldText = look.weight >= 600
    }

    /**
     * The TextLook lineHeight is never read, so lines keep the font's own spacing; Compose applies
     * a line height that is set.
     */
    private fun build(width: Int): StaticLayout {
        val paint = paint()
        // Justify falls to the else branch and is drawn start-aligned here; Compose stretches
        // justified lines to the full width.
        val alignment = when (look.align) {
            3 -> Layout.Alignment.ALIGN_CENTER
            2, 6 -> Layout.Alignment.ALIGN_OPPOSITE
            else -> Layout.Alignment.ALIGN_NORMAL
        }
        val builder = StaticLayout.Builder.obtain(text, 0, text.length, paint, max(1, width)).setAlignment(alignment)
        // Text cut at maxLines always ends in an ellipsis here; Compose's BasicText clips by
        // default unless an ellipsis overflow is asked for.
        if (look.maxLines in 1 until Int.MAX_VALUE) builder.setMaxLines(look.maxLines).setEllipsize(TextUtils.TruncateAt.END)
        return builder.build()
    }

    override fun measure(node: UiLayoutNode, c: LayoutConstraints, inner: (LayoutConstraints) -> IntArray): IntArray {
        val natural = StaticLayout.getDesiredWidth(text, paint()).let { Math.ceil(it.toDouble()).toInt() }
        val width = if (look.align == 3 && c.maxWidth != LayoutConstraints.INFINITY) max(min(natural, c.maxWidth), c.minWidth) else min(natural, c.maxWidth)
        val built = build(max(width, c.minWidth))
        layout = built
        val w = c.constrainWidth(max(width, 1))
        val h = c.constrainHeight(built.height)
        inner(c.fixed(w, h))
        return intArrayOf(w, h, 0, 0)
    }

    override fun draw(node: UiLayoutNode, canvas: Canvas, l: Float, t: Float, r: Float, b: Float, content: () -> Unit) {
        val built = layout ?: build((r - l).toInt()).also { layout = it }
        val save = canvas.save()
        canvas.translate(l, t)
        built.draw(canvas)
        canvas.restoreToCount(save)
        content()
    }
}
