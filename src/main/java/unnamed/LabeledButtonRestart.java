/*
 * Captures every argument of one ComicsUi.showLabeledButton call, icon through defaults, and
 * replays it on the composer it is invoked with, so a recomposition draws the same button.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes ComicsUi.showLabeledButton with the same arguments. */
public final class LabeledButtonRestart implements Function2<Object, Object, Object> {
    public final AppIcon icon;
    public final String label;
    public final Modifier modifier;
    public final long tint;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public LabeledButtonRestart(AppIcon icon, String label, Modifier modifier, long tint, Function0 onClick, int changed, int defaults) {
        this.icon = icon;
        this.label = label;
        this.modifier = modifier;
        this.tint = tint;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed bits get the lowest bit set and pass through ResultUtils.updateChangedFlags,
        // while the defaults bits go through exactly as captured.
        ComicsUi.showLabeledButton(icon, label, modifier, tint, onClick, (Composer) composer, ResultUtils.updateChangedFlags(this.changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
