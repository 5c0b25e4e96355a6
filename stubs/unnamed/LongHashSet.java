// Replaces androidx.collection MutableLongSet (LongHashSet). Placeholder for its owner.
package unnamed;

public class LongHashSet {
    /**
     * The capacity is ignored, and unlike MutableLongSet this stub stores no elements.
     */
    public LongHashSet(int capacity) {
    }
}
