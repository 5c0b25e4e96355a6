/*
 * Keeps a link button's label, click action and changed flags so invoke can call
 * ScreenUtils.linkButton again with the same values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes ScreenUtils.linkButton with the same arguments. */
public final class TextButtonRestart implements Function2<Object, Object, Object> {
    public final String label;
    public final Function0 onClick;
    public final int changed;

    public TextButtonRestart(String label, Function0 onClick, int changed) {
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The stored flags get their lowest bit set by the OR with 1 before
        // ResultUtils.updateChangedFlags.
        ScreenUtils.linkButton(label, onClick, (CompositionBuilder) composer, ResultUtils.updateChangedFlags(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
