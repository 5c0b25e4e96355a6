/*
 * Holds one shared Canvas and unwraps a DrawCanvas, which must be an AndroidDrawCanvas, to its
 * Android Canvas.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasUtils {
    public static final Canvas sharedCanvas = new Canvas();

    public static final Canvas canvasOf(DrawCanvas canvas) {
        return ((AndroidDrawCanvas) canvas).canvas;
    }
}
