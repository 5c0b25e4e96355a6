/*
 * Two shared instances that both read the current window metrics from WindowManager. One returns
 * the bounds for an activity; the other pairs the bounds with the display density.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowBounds implements ActivityBoundsProvider, WindowMetricsProvider {
    public static final WindowBounds activityBounds = new WindowBounds();
    public static final WindowBounds contextBounds = new WindowBounds();

    @Override
    public Rect currentBounds(Activity activity) {
        // getCurrentWindowMetrics exists from Android API 30 on, so both methods need that level.
        return ((WindowManager) activity.getSystemService(WindowManager.class)).getCurrentWindowMetrics().getBounds();
    }

    @Override
    public WindowMetricsValue computeWindowMetrics(Context context, MetricsSource source) {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        // Density comes from the context's resources, not from the window metrics themselves.
        float density = context.getResources().getDisplayMetrics().density;
        return new WindowMetricsValue(Objects.requireNonNull(windowManager.getCurrentWindowMetrics().getBounds()), density);
    }
}
