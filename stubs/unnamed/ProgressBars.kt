// Replaces Material's LinearProgressIndicator (ProgressBars, Banners): a 4 dp track with the part done drawn over it.
package unnamed

import android.graphics.Canvas
import android.graphics.Paint

object ProgressBars {
    /** LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator); [progress] gives the fraction done. */
    @JvmStatic
    fun linear(progress: Any?, modifier: Any?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStopIndicator: Any?, composer: Composer, changed: Int) {
        val sized = Modifiers.combine(modifier as Modifier? ?: EmptyModifier.INSTANCE, SizeElement(240f, 240f, 4f, 4f))
        // Unlike Material 3's LinearProgressIndicator, this stub ignores strokeCap, gapSize and
        // drawStopIndicator, so the track fills the whole width with no gap, stop dot or rounded
        // ends.
        Layouts.node(composer, EmptyLayoutPolicy, Modifiers.combine(sized, LinearProgressElement(progress, color, trackColor))) {}
    }

    private class LinearProgressElement(val progress: Any?, val color: Long, val trackColor: Long) : ComposeModifier, DrawModifierLogic {
        override fun draw(node: UiLayoutNode, canvas: Canvas, l: Float, t: Float, r: Float, b: Float, content: () -> Unit) {
            @Suppress("UNCHECKED_CAST")
            val fraction = ((progress as Function0<Any?>).invoke() as Number).toFloat().coerceIn(0f, 1f)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.color = Density.argb(trackColor)
            canvas.drawRect(l, t, r, b, paint)
            paint.color = Density.argb(color)
            canvas.drawRect(l, t, l + (r - l) * fraction, b, paint)
            content()
        }
    }
}

object Banners {
    @JvmStatic
    fun noticeBanner(progress: Any?, modifier: Any?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, drawStopIndicator: Any?, composer: Composer, changed: Int) =
        ProgressBars.linear(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed)
}
