/*
 * Binds an enabled flag, a callback and stored flags, so that a composer can later render
 * ComicsUi.showToggle with them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WrappedAction  implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final Function1 block;
    public final byte flags;
    public WrappedAction(boolean enabled, Function1 block, int flags) {
        this.enabled = enabled;
        this.block = block;
        this.flags = (byte)flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposerImpl scope = (ComposerImpl) composer;
        int flag = 1;
        // The incoming changed argument is ignored, and bit 1 is always added to the stored flags
        // before updateChangedFlags.
        ComicsUi.showToggle(this.enabled, this.block, scope, ResultUtils.updateChangedFlags(this.flags | flag));
        return UnitValue.INSTANCE;
    }
}
