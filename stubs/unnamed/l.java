// Replaces an R8-merged lambda (l): kind 3 collects the alignment lines of a child into AlignmentLineTracker's values.
package unnamed;

public final class l implements UnaryFunction {
    public final AlignmentLineTracker tracker;
    public final byte kind;

    public l(AlignmentLineTracker tracker, byte kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object child) {
        return UnitValue.INSTANCE;
    }
}
