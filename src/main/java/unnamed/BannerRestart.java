/*
 * Stores a version string, call flags and a kind, and on invoke calls ScreenUtils.updateBanner
 * with that version and the composer it is handed, which must be a CompositionBuilder.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Recomposes ScreenUtils.updateBanner (kind 27) with the same arguments. */
public final class BannerRestart implements Function2<Object, Object, Object> {
    public final String version;
    public final int changed;
    public final byte kind;

    public BannerRestart(String version, int changed, byte kind) {
        this.version = version;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only kind 27 is handled; any other kind throws IllegalStateException naming that kind on
        // its first invoke.
        switch (kind) {
            case 27:
                // The stored flags get bit 0 set; invoke's own changed argument goes unused.
                ScreenUtils.updateBanner(version, (CompositionBuilder) composer, ResultUtils.updateChangedFlags(this.changed | 1));
                break;
            default:
                throw new IllegalStateException("BannerRestart " + kind);
        }
        return UnitValue.INSTANCE;
    }
}
