/*
 * Wraps a stored key and block as a two-argument function; when called with a composer, it
 * forwards them to ComicsUi.showSubtitle and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableBlockLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final ComposeModifier block;
    public final byte changedFlags;
    public final byte flags;

    public ComposableBlockLambda(String key, ComposeModifier block, int changedFlags, int flags) {
        this.key = key;
        this.block = block;
        this.changedFlags = (byte) changedFlags;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Throws NullPointerException when the changed argument is null, although its value is
        // otherwise ignored.
        changedArg.getClass();
        // The changed value comes from the stored flags with the lowest bit forced on, not from
        // the argument.
        int changed = ResultUtils.updateChangedFlags(this.changedFlags | 1);
        ComicsUi.showSubtitle(this.key, this.block, composer, changed, this.flags);
        return UnitValue.INSTANCE;
    }
}
