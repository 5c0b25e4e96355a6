// Replaces kotlin's IntRange (ClosedIntRange): first..last, step 1.
package unnamed;

public final class ClosedIntRange extends IntProgressionRange {
    public ClosedIntRange(int first, int last) {
        super(first, last, 1);
    }
}
