package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The settings' composables as the settings sections name them; each is the ComicsUi function of the same shape. */
public final class SettingsWidgets {
    /** A title, an optional note and a trailing control (ComicsUi.showSettingRow). */
    public static void settingRow(String title, String subtitle, Object trailing, Composer composer, int changed, int defaults) {
        // A null or Function2 trailing passes through as it is. Any other value is wrapped in a
        // lambda that casts it when invoked.
        Function2 control = trailing == null || trailing instanceof Function2 ? (Function2) trailing : (c, bits) -> ((kotlin.jvm.functions.Function2) trailing).invoke(c, bits);
        ComicsUi.showSettingRow(title, subtitle, control, composer, changed, defaults);
    }

    /** A label in the muted text colour. */
    public static void stateLabel(String label, AppState state, Modifier modifier, Composer composer, int changed) {
        // The colour is the current theme's muted text, which requires the theme local to be an
        // AppTheme. The size is 13 sp.
        TextKit.text(label, modifier, ((AppTheme) composer.consume(ThemeLocals.THEME)).textMuted, Units.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
    }

    /** A 1-high line in the outline colour (ComicsUi.showSpacer). */
    public static void divider(Modifier modifier, Composer composer, int changed) {
        ComicsUi.showSpacer(modifier, composer, changed);
    }

    /** A pill chip, filled when selected (ComicsUi.showClickableLabel). */
    public static void optionChip(String label, boolean selected, Modifier modifier, Object onClick, Composer composer, int changed) {
        // onClick must be a Function0, or this cast throws.
        ComicsUi.showClickableLabel(label, selected, modifier, (Function0) onClick, composer, changed);
    }

    /** A palette's swatch (its accent with a dot of its second accent, ringed by its background) and name (ComicsUi.showDetailRow). */
    public static void paletteRow(String title, long primary, long secondary, long background, boolean selected, Modifier modifier, Object onClick, Composer composer, int changed) {
        // The colours go through as the packed longs ComicsUi.showDetailRow takes. onClick must be
        // a Function0.
        ComicsUi.showDetailRow(title, primary, secondary, background, selected, modifier, (Function0) onClick, composer, changed);
    }
}
