/*
 * Saves a modifier, a content block, call flags and a kind so ComicsUi.showRefreshIcon can run
 * again with them; invoke supplies the composer, cast to Composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Recomposes ComicsUi.showRefreshIcon (kind 0) with the same arguments. */
public final class CardRestart implements Function2<Object, Object, Object> {
    public final Modifier modifier;
    public final ComposableBlock content;
    public final int changed;
    public final byte kind;

    public CardRestart(Modifier modifier, ComposableBlock content, int changed, byte kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Kind 0 is the one case; any other kind throws IllegalStateException with the kind in its
        // message.
        switch (kind) {
            case 0:
                // Bit 0 is added to the stored flags; invoke's changed parameter is not read.
                ComicsUi.showRefreshIcon(modifier, content, (Composer) composer, ResultUtils.updateChangedFlags(this.changed | 1));
                break;
            default:
                throw new IllegalStateException("CardRestart " + kind);
        }
        return UnitValue.INSTANCE;
    }
}
