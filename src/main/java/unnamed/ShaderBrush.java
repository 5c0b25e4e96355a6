/*
 * Brush that paints with one fixed Shader. It keeps the shader in a ValueBox tied to the last
 * non-empty size, and drops the box when the size is empty. On each apply it sets the paint's
 * colour, shader and alpha, touching each only when it differs from the wanted value.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import kotlin.jvm.internal.Intrinsics;

public final class ShaderBrush extends BrushBase {
    public ValueBox cachedPaint;
    public final Shader shader;
    public long cachedSize;

    public ShaderBrush(Shader shader) {
        this.shader = shader;
        // two packed NaN floats: no size cached yet
        this.cachedSize = 9205357640488583168L;
    }

    @Override
    public final void applyTo(float alpha, long size, PaintWrapper paint) {
        ValueBox box = this.cachedPaint;
        // The cache is refreshed when there is no box yet or the size differs from the cached one.
        if (box == null || !SizeValues.same(this.cachedSize, size)) {
            // An empty size clears the cache, so the shader is then removed from the paint below.
            if (SizeValues.isEmpty(size)) {
                this.cachedPaint = null;
                this.cachedSize = 9205357640488583168L;
                box = null;
            } else {
                box = this.cachedPaint;
                if (box == null) {
                    box = new ValueBox((byte) 3);
                    this.cachedPaint = box;
                }
                box.content = this.shader;
                this.cachedPaint = box;
                this.cachedSize = size;
            }
        }
        long currentColor = paint.color();
        // The colour is set to SOLID whenever a shader is applied.
        if (!PackedValues.same(currentColor, ColorValues.SOLID)) {
            paint.setColor(ColorValues.SOLID);
        }
        if (!Intrinsics.areEqual((Shader) paint.shader, box != null ? (Shader) box.content : null)) {
            Shader newShader = box != null ? (Shader) box.content : null;
            paint.setShader(newShader);
        }
        // Alpha is compared as a fraction of 255. A stored 128 reads as about 0.502, so asking for
        // 0.5 still calls setAlpha.
        if (((Paint) paint.paint).getAlpha() / 255.0f == alpha) {
            return;
        }
        paint.setAlpha(alpha);
    }
}
