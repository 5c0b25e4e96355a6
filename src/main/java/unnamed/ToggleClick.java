/*
 * Flips a switch on tap: invoke passes the opposite of the captured checked state to
 * onCheckedChange and returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A switch's tap: hands onCheckedChange the other state. */
public final class ToggleClick implements Function0<Object> {
    public final Function1 onCheckedChange;
    public final boolean checked;

    public ToggleClick(Function1 onCheckedChange, boolean checked) {
        this.onCheckedChange = onCheckedChange;
        this.checked = checked;
    }

    @Override
    public Object invoke() {
        // The callback receives the new state, never the current one, so checked true yields
        // false.
        onCheckedChange.invoke(!checked);
        return UnitValue.INSTANCE;
    }
}
