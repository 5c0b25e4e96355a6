/*
 * Holds a label, three colour values, an active flag, a modifier, a click callback and call flags
 * so ComicsUi.showDetailRow can be repeated with identical arguments on the Composer passed to
 * invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes ComicsUi.showDetailRow with the same arguments. */
public final class DetailRowRestart implements Function2<Object, Object, Object> {
    public final String label;
    /**
     * The colours are kept as long values and handed on unconverted.
     */
    public final long background;
    public final long iconColor;
    public final long borderColor;
    public final boolean active;
    public final Modifier modifier;
    public final Function0 onClick;
    public final int changed;

    public DetailRowRestart(String label, long background, long iconColor, long borderColor, boolean active, Modifier modifier, Function0 onClick, int changed) {
        this.label = label;
        this.background = background;
        this.iconColor = iconColor;
        this.borderColor = borderColor;
        this.active = active;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bit 0 is set on the stored flags; invoke's changed argument is not used.
        ComicsUi.showDetailRow(label, background, iconColor, borderColor, active, modifier, onClick, (Composer) composer, ResultUtils.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
