// Replaces AndroidX's EdgeToEdge.enable: content drawn behind the system bars, the bars given their scrims.
package unnamed;

import android.app.Activity;
import android.view.Window;

public final class EdgeToEdge {
    public static final int defaultLightScrim = 0xe6ffffff;
    public static final int defaultDarkScrim = 0x801b1b1b;

    /**
     * Unlike AndroidX's enable, this stub leaves the status and navigation bar icons as they are.
     */
    public static void enable(Activity activity, BarStyle statusBar, BarStyle navigationBar) {
        Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusBar.scrim(activity.getResources()));
        window.setNavigationBarColor(navigationBar.scrim(activity.getResources()));
    }
}
