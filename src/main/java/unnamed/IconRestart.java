/*
 * Keeps the icon, tint, size, modifier, changed bits and defaults of one ComicsUi.showIconButton
 * call and repeats that call when invoked with a composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Recomposes ComicsUi.showIconButton with the same arguments. */
public final class IconRestart implements Function2<Object, Object, Object> {
    public final AppIcon icon;
    public final long tint;
    public final float size;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public IconRestart(AppIcon icon, long tint, float size, Modifier modifier, int changed, int defaults) {
        this.icon = icon;
        this.tint = tint;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the changed bits get the lowest bit set through ResultUtils.updateChangedFlags;
        // defaults is passed as it was captured.
        ComicsUi.showIconButton(icon, tint, size, modifier, (Composer) composer, ResultUtils.updateChangedFlags(this.changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
