// Replaces AndroidX's SystemBarStyle (BarStyle): the scrims of a system bar and how dark mode is detected.
package unnamed;

import android.content.res.Resources;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    public final KindedFunction detectDarkMode;

    public BarStyle(int lightScrim, int darkScrim, int nightMode, KindedFunction detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    public int scrim(Resources resources) {
        return (Boolean) detectDarkMode.invoke(resources) ? darkScrim : lightScrim;
    }
}
