/*
 * Saves a modifier, call flags and a kind so ComicsUi.showSpacer can be called again with the
 * composer given to invoke, cast to Composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Recomposes ComicsUi.showSpacer (kind 3) with the same arguments. */
public final class DividerRestart implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public DividerRestart(Modifier modifier, int changed, byte kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Kind 3 is the only accepted value; other kinds throw IllegalStateException naming the
        // kind before anything is drawn.
        switch (kind) {
            case 3:
                // The stored flags are passed with bit 0 set.
                ComicsUi.showSpacer(modifier, (Composer) composer, ResultUtils.updateChangedFlags(this.changed | 1));
                break;
            default:
                throw new IllegalStateException("DividerRestart " + kind);
        }
        return UnitValue.INSTANCE;
    }
}
