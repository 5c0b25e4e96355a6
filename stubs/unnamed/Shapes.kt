// Replaces Compose foundation's RoundedCornerShapeKt and CircleShape (Shapes, CornerShapes), the scrollable clip shapes (ScrollClipShapes) and the border modifier (BorderElement).
package unnamed

import android.graphics.Canvas

object Shapes {
    @JvmField val CIRCLE = PercentCorner(50f).let { RoundedShape(it, it, it, it) }

    @JvmStatic fun rounded(dp: Float) = DpCorner(dp).let { RoundedShape(it, it, it, it) }
}

object CornerShapes {
    @JvmField val DEFAULT = Shapes.rounded(0f)

    @JvmStatic fun rounded(dp: Float) = Shapes.rounded(dp)
}

/** Clips a scrolling area to its bounds. */
object ScrollClipShapes {
    /**
     * Plain rectangles here; Compose widens these clips along the cross axis so child shadows
     * show.
     */
    @JvmField val VERTICAL: ClipShape = RectangleShape
    @JvmField val HORIZONTAL: ClipShape = RectangleShape
}

/** Modifier.border(width, brush, shape) with a solid brush. */
class BorderElement(width: Float, brush: Any?, shape: Any?) : ComposeModifier, DrawModifierLogic {
    private val border = BorderElement2(width, (brush as SolidBrush).value, shape)

    override fun draw(node: UiLayoutNode, canvas: Canvas, l: Float, t: Float, r: Float, b: Float, content: () -> Unit) =
        border.draw(node, canvas, l, t, r, b, content)
}
