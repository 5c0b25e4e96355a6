/*
 * Holds the arguments of one message screen call so invoke can compose it again with the same
 * navigator and message. Kind picks the screen, only kind 8 is handled, and any other kind throws
 * IllegalStateException.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Recomposes ScreenUtils.messageScreen (kind 8) with the same arguments. */
public final class SwitchedRestart implements Function2<Object, Object, Object> {
    public final byte kind;
    public final int changed;
    public final Navigator navigator;
    public final String message;

    public SwitchedRestart(byte kind, int changed, Navigator navigator, String message) {
        this.kind = kind;
        this.changed = changed;
        this.navigator = navigator;
        this.message = message;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 8:
                // The stored flags are ORed with 1 before ResultUtils.updateChangedFlags, and the
                // composer passed to invoke is cast to CompositionBuilder.
                ScreenUtils.messageScreen(ResultUtils.updateChangedFlags(this.changed | 1), (CompositionBuilder) composer, navigator, message);
                break;
            default:
                throw new IllegalStateException("SwitchedRestart " + kind);
        }
        return UnitValue.INSTANCE;
    }
}
