/*
 * Holds the title, subtitle, trailing content and flag words of one ComicsUi.showSettingRow call,
 * so that invoking it with a composer replays that row.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Recomposes ComicsUi.showSettingRow with the same arguments. */
public final class SettingRowRestart implements Function2<Object, Object, Object> {
    public final String title;
    public final String subtitle;
    /**
     * The trailing composable is handed back as it was; this class never calls it itself.
     */
    public final Function2 trailing;
    public final int changed;
    public final int defaults;

    public SettingRowRestart(String title, String subtitle, Function2 trailing, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComicsUi.showSettingRow(title, subtitle, trailing, (Composer) composer, ResultUtils.updateChangedFlags(this.changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
