// Replaces Compose UI graphics: Canvas (DrawCanvas, AndroidDrawCanvas), DrawScope (DrawScopeImpl, CanvasDrawScope), DrawStyle, AndroidPath (PathBuilder, PathFactory), AndroidPaint (PaintWrapper), Brush (BrushSource, CursorStyle, ShaderSource, BrushBase, SolidBrush), Size helpers (Sizes, SizeValues), Density (ScreenDensity, ScaleState, DensityValue, DensityScope), Modifier.drawBehind (CallbackElement) and Matrix helpers (Matrix4Ops, MatrixKt).
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import kotlin.math.roundToInt

/** A drawing surface. */
interface DrawCanvas

/** The Android canvas behind a [DrawCanvas]. */
class AndroidDrawCanvas(@JvmField var canvas: Canvas) : DrawCanvas

/** How a shape is drawn: [FILL], or a [Stroke] of a width in pixels and a cap (0 butt, 1 round, 2 square). */
abstract class DrawStyle {
    class Stroke(@JvmField val width: Float, @JvmField val cap: Int) : DrawStyle()

    companion object {
        @JvmField val FILL: DrawStyle = object : DrawStyle() {}
    }
}

/** What a draw lambda (Canvas onDraw, drawBehind) draws with; sizes and offsets are packed floats (x high, y low). */
interface DrawScopeImpl {
    fun getSize(): Long

    fun drawLine(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int)

    fun drawPath(path: PathBuilder, color: Long, style: DrawStyle)

    companion object {
        /** drawLine with the default path effect, alpha, colour filter and blend mode. */
        @JvmStatic
        fun drawLineDefault(scope: DrawScopeImpl, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) =
            scope.drawLine(color, start, end, strokeWidth, cap)
    }
}

/** A [DrawScopeImpl] that draws on an Android canvas, within a box of [width] by [height] pixels at the origin. */
class CanvasDrawScope(@JvmField val canvas: Canvas, @JvmField val width: Float, @JvmField val height: Float) : DrawScopeImpl {
    override fun getSize() = Offsets.pack(width, height)

    private fun paint(color: Long) = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = Colors.toArgb(color) }

    override fun drawLine(color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int) {
        val paint = paint(color).apply {
            this.strokeWidth = strokeWidth
            strokeCap = Paint.Cap.values()[cap]
        }
        canvas.drawLine(Offsets.x(start), Offsets.y(start), Offsets.x(end), Offsets.y(end), paint)
    }

    override fun drawPath(path: PathBuilder, color: Long, style: DrawStyle) {
        val paint = paint(color)
        if (style is DrawStyle.Stroke) {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = style.width
            paint.strokeCap = Paint.Cap.values()[style.cap]
            // Round joins for every stroke; Compose's default Stroke uses miter joins.
            paint.strokeJoin = Paint.Join.ROUND
        }
        canvas.drawPath(path.path, paint)
    }
}

/** Packed float pairs (Offset, Size): x in the high 32 bits, y in the low 32 bits. */
object Offsets {
    @JvmStatic fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic fun x(packed: Long) = Float.fromBits((packed shr 32).toInt())

    @JvmStatic fun y(packed: Long) = Float.fromBits(packed.toInt())
}

/** An Android path being built. */
class PathBuilder(@JvmField val path: Path) {
    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = path.cubicTo(x1, y1, x2, y2, x3, y3)
}

object PathFactory {
    @JvmStatic fun create() = PathBuilder(Path())
}

/** An Android paint, its shader and its colour as a packed colour. */
class PaintWrapper(@JvmField val paint: Paint) {
    @JvmField val nativePaint: Paint = paint
    @JvmField var shader: Shader? = null

    fun color(): Long = (paint.color.toLong() and 0xffffffffL) shl 32

    fun setColor(color: Long) {
        paint.color = Colors.toArgb(color)
    }

    fun setShader(shader: Shader?) {
        this.shader = shader
        paint.shader = shader
    }

    fun setAlpha(alpha: Float) {
        paint.alpha = (alpha * 255f).roundToInt()
    }
}

/** A brush: puts itself on a paint for drawing an area of [size] (packed Size) at [alpha]. */
abstract class BrushSource {
    abstract fun applyTo(alpha: Float, size: Long, paint: PaintWrapper)
}

abstract class CursorStyle : BrushSource()

abstract class ShaderSource : CursorStyle()

abstract class BrushBase : ShaderSource()

/** A brush of one colour. */
class SolidBrush(@JvmField val value: Long) : CursorStyle() {
    override fun applyTo(alpha: Float, size: Long, paint: PaintWrapper) {
        paint.setColor(if (alpha == 1f) value else Colors.copyAlpha(value, alpha))
        paint.setShader(null)
    }
}

/** A mutable holder. */
class ValueBox(@JvmField var content: Any?)

object SizeValues {
    @JvmStatic fun same(a: Long, b: Long) = a == b

    /** True when a side is 0 or less, or the size is unspecified. */
    @JvmStatic fun isEmpty(size: Long) = size == UNSPECIFIED || Offsets.x(size) <= 0f || Offsets.y(size) <= 0f

    const val UNSPECIFIED = 0x7fc000007fc00000L
}

object Sizes {
    @JvmStatic fun sameSize(a: Long, b: Long) = a == b

    /**
     * Compose prints each side to one decimal; this prints the full float.
     */
    @JvmStatic fun format(size: Long) = if (size == SizeValues.UNSPECIFIED) "Size.Unspecified" else "Size(${Offsets.x(size)}, ${Offsets.y(size)})"
}

interface ScreenDensity

interface ScaleState : ScreenDensity

interface DensityValue : ScaleState

/** The screen density (Compose Density): dp to pixels. */
interface DensityScope : DensityValue {
    fun getDensity(): Float

    /**
     * Rounds to whole pixels, as Compose's roundToPx does; Compose's toPx returns the unrounded
     * Float.
     */
    fun toPx(dp: Float): Int = (dp * getDensity()).roundToInt()
}

class UiDensity(@JvmField val density: Float, @JvmField val fontScale: Float) : DensityScope {
    override fun getDensity() = density

    override fun equals(other: Any?) = other is UiDensity && other.density == density && other.fontScale == fontScale

    override fun hashCode() = density.hashCode() * 31 + fontScale.hashCode()
}

/** Draws [onDraw] (a function of a [DrawScopeImpl]) behind the content (Modifier.drawBehind). */
class CallbackElement(@JvmField val onDraw: Any?) : ComposeModifier, DrawModifierLogic {
    override fun draw(node: UiLayoutNode, canvas: Canvas, l: Float, t: Float, r: Float, b: Float, content: () -> Unit) {
        val save = canvas.save()
        canvas.translate(l, t)
        @Suppress("UNCHECKED_CAST")
        (onDraw as Function1<Any?, Any?>).invoke(CanvasDrawScope(canvas, r - l, b - t))
        canvas.restoreToCount(save)
        content()
    }
}

/** 4x4 float matrices, row-major as Compose keeps them. */
object Matrix4Ops {
    @JvmStatic
    fun resetToIdentity(m: FloatArray) {
        for (i in 0 until 16) m[i] = if (i % 5 == 0) 1f else 0f
    }

    /** Multiplies [m] by a translation of x, y. */
    @JvmStatic
    fun translate(m: FloatArray, x: Float, y: Float) {
        for (c in 0 until 4) m[12 + c] += x * m[c] + y * m[4 + c]
    }

    /** [target] = [other] x [target]. */
    @JvmStatic
    fun preConcat(target: FloatArray, other: FloatArray) {
        val out = FloatArray(16)
        for (r in 0 until 4) for (c in 0 until 4) {
            var v = 0f
            for (k in 0 until 4) v += other[r * 4 + k] * target[k * 4 + c]
            out[r * 4 + c] = v
        }
        out.copyInto(target)
    }
}

object MatrixKt {
    /** [offset] (packed) mapped through [m]. */
    @JvmStatic
    fun b(offset: Long, m: FloatArray): Long {
        val x = Offsets.x(offset)
        val y = Offsets.y(offset)
        // Compose maps with a scale of 0 when this one is infinite or NaN; here it is used as is,
        // so a w of 0 gives infinite or NaN coordinates.
        val w = 1f / (m[3] * x + m[7] * y + m[15])
        return Offsets.pack((m[0] * x + m[4] * y + m[12]) * w, (m[1] * x + m[5] * y + m[13]) * w)
    }
}
