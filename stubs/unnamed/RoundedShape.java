// Replaces Compose foundation's RoundedCornerShape (RoundedShape); placeholder made by helper C for area ui: each corner is a PercentCorner or a Float of dp.
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class RoundedShape implements ShapeSpec, ClipShape, ShapeLogic {
    public final Object topStart;
    public final Object topEnd;
    public final Object bottomEnd;
    public final Object bottomStart;

    public RoundedShape(Object topStart, Object topEnd, Object bottomEnd, Object bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    private static float radius(Object corner, float w, float h) {
        return corner instanceof PercentCorner ? Math.min(w, h) * ((PercentCorner) corner).percent / 100f : Density.pxF(((Number) corner).floatValue());
    }

    @Override
    public Path path(float w, float h) {
        Object[] corners = {topStart, topEnd, bottomEnd, bottomStart};
        float[] radii = new float[8];
        for (int i = 0; i < 8; i++) {
            radii[i] = radius(corners[i / 2], w, h);
        }
        Path path = new Path();
        path.addRoundRect(new RectF(0f, 0f, w, h), radii, Path.Direction.CW);
        return path;
    }
}
