// Replaces an R8-merged lambda (AlignmentLineCollector): kind 3 collects the alignment lines of a child into AlignmentLineTracker's values.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class AlignmentLineCollector implements Function1<Object, Object> {
    public final AlignmentLineTracker tracker;
    public final byte kind;

    public AlignmentLineCollector(AlignmentLineTracker tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object child) {
        // Ignores the child and gathers no lines.
        return UnitValue.INSTANCE;
    }
}
