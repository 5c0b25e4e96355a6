package unnamed;

import ca.dravefen.funnies.MainActivity;

import java.time.LocalDate;
import kotlin.jvm.functions.Function2;

/** An R8-merged lambda with one capture, by kind: 15 = MainActivity's setContent body, its Content for today's date. */
public final class BoundLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final byte kind;

    public BoundLambda(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // kind is never checked, so every instance runs this body and owner must be a
        // MainActivity.
        MainActivity activity = (MainActivity) owner;
        // The date is read from activity.today on each call, and the changed flags are always 0.
        activity.Content((LocalDate) activity.today.getValue(), (UiComposer) composer, 0);
        return UnitValue.INSTANCE;
    }
}
