// Replaces Compose's shapes (ShapeSpec, ClipShape, RoundedShape as RoundedCornerShape, PercentCorner and DpCorner as CornerSize, LayoutCore.RECTANGLE), Modifier.clip and Canvas (DrawModifiers), graphicsLayer (GraphicsLayerElement, DrawElement, TransformOrigins, ShadowDefaults, Compositing) and Modifier.onPlaced (PlacedModifier).
package unnamed

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import kotlin.math.min

/** A shape (Compose Shape): its outline comes from [ShapeLogic.path]. */
interface ClipShape : ShapeLogic

interface ShapeSpec : ClipShape

/** The size of a corner, in pixels, for a shape whose shorter side is [shortSide] pixels. */
interface CornerSize {
    fun px(shortSide: Float): Float
}

/** A corner of a percent of the shorter side. */
class PercentCorner(@JvmField val percent: Float) : CornerSize {
    override fun px(shortSide: Float) = shortSide * percent / 100f
}

/** A corner of a size in dp. */
class DpCorner(@JvmField val dp: Float) : CornerSize {
    override fun px(shortSide: Float) = Density.pxF(dp)
}

/** A rectangle with rounded corners: top start, top end, bottom end, bottom start. */
class RoundedShape(@JvmField val topStart: Any?, @JvmField val topEnd: Any?, @JvmField val bottomEnd: Any?, @JvmField val bottomStart: Any?) : ShapeSpec {
    /**
     * Start and end stay left and right here; Compose swaps them in right-to-left layouts.
     */
    override fun path(w: Float, h: Float): Path {
        val side = min(w, h)
        val corners = arrayOf(topStart, topEnd, bottomEnd, bottomStart)
        val radii = FloatArray(8) { i -> min((corners[i / 2] as CornerSize).px(side), side / 2) }
        return Path().apply { addRoundRect(RectF(0f, 0f, w, h), radii, Path.Direction.CW) }
    }
}

/** The plain rectangle. */
object RectangleShape : ShapeSpec {
    override fun path(w: Float, h: Float) = Path().apply { addRect(0f, 0f, w, h, Path.Direction.CW) }
}

object TransformOrigins {
    /** The centre (0.5, 0.5), packed. */
    @JvmField val CENTER = Offsets.pack(0.5f, 0.5f)
}

object ShadowDefaults {
    @JvmField val COLOR = Colors.BLACK
}

class Compositing private constructor() {
    companion object {
        @JvmField val AUTO = Compositing()
    }
}

/**
 * Draws what it wraps scaled about [transformOrigin], moved by translation (pixels), at [alpha], clipped to [shape]
 * when [clip]; shadows are not drawn.
 */
class GraphicsLayerElement(
    @JvmField val scaleX: Float, @JvmField val scaleY: Float, @JvmField val alpha: Float,
    @JvmField val translationX: Float, @JvmField val translationY: Float, @JvmField val transformOrigin: Long,
    @JvmField val shape: Any?, @JvmField val clip: Boolean, @JvmField val ambientShadowColor: Long, @JvmField val spotShadowColor: Long,
    @JvmField val compositingStrategy: Compositing?,
) : ComposeModifier, DrawModifierLogic {
    override fun draw(node: UiLayoutNode, canvas: Canvas, l: Float, t: Float, r: Float, b: Float, content: () -> Unit) {
        if (alpha <= 0f) return
        val save = if (alpha < 1f) canvas.saveLayerAlpha(l, t, r, b, (alpha * 255).toInt()) else canvas.save()
        val px = l + (r - l) * Offsets.x(transformOrigin)
        val py = t + (b - t) * Offsets.y(transformOrigin)
        canvas.translate(translationX, translationY)
        canvas.scale(scaleX, scaleY, px, py)
        if (clip) canvas.clipPath(Shapes2.path(shape, r - l, b - t).apply { offset(l, t) })
        content()
        canvas.restoreToCount(save)
    }
}

/** A layer whose settings come from a block (Modifier.graphicsLayer { }); its content is drawn as it is. */
class DrawElement(@JvmField val block: Any?) : ComposeModifier

/** Calls back when its content has been placed (Modifier.onPlaced). */
class PlacedModifier(@JvmField val onPlaced: Any?) : ComposeModifier

/** Modifier.clip, foundation's Canvas and the matrix helpers of the host view. */
object DrawModifiers {
    /** Clips the content to [shape]. */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Any?): ComposeModifier = modifier.then(ClipElement(shape))

    /** A box of [modifier]'s size that draws [onDraw] (a function of a DrawScopeImpl): foundation's Canvas. */
    @JvmStatic
    fun canvas(modifier: Modifier, onDraw: Any?, composer: Composer, changed: Int) =
        Layouts.node(composer, Layouts.Stack(null, false), modifier.then(CallbackElement(onDraw))) {}

    @JvmStatic
    fun preTranslate(matrix: FloatArray, x: Float, y: Float, scratch: FloatArray) {
        Matrix4Ops.resetToIdentity(scratch)
        Matrix4Ops.translate(scratch, x, y)
        Matrix4Ops.preConcat(matrix, scratch)
    }

    @JvmStatic
    fun preConcat(matrix: FloatArray, other: FloatArray) = Matrix4Ops.preConcat(matrix, other)
}

