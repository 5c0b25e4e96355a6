/*
 * Orders keyed items by the position of their keys in an interval list, ascending or descending
 * depending on a variant byte.
 */
package unnamed;

import java.util.Comparator;

public final class KeyOrderComparator implements Comparator {
    /**
     * Variants 0 and 1 sort ascending; 2 and every other value sort descending, because those
     * branches swap the operands.
     */
    public final byte variant;
    public final IntervalList keyMapper;

    public KeyOrderComparator(IntervalList keyMapper, byte variant) {
        this.variant = variant;
        this.keyMapper = keyMapper;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Both items must be KeyedItem or the cast throws ClassCastException. The comparison boxes
        // the two indices and uses Integer.compareTo.
        switch (this.variant) {
            case 0:
                // Example: keys at indices 3 and 7 give a negative result here, so the first item
                // sorts earlier.
                return ((Comparable)
                                Integer.valueOf(this.keyMapper.indexOfKey(((KeyedItem) first).getKey())))
                        .compareTo(
                                Integer.valueOf(this.keyMapper.indexOfKey(((KeyedItem) second).getKey())));
            case 1:
                return ((Comparable)
                                Integer.valueOf(this.keyMapper.indexOfKey(((KeyedItem) first).getKey())))
                        .compareTo(
                                Integer.valueOf(this.keyMapper.indexOfKey(((KeyedItem) second).getKey())));
            case 2:
                // The same two indices give a positive result here, which puts the item with the
                // later key position first.
                return ((Comparable)
                                Integer.valueOf(this.keyMapper.indexOfKey(((KeyedItem) second).getKey())))
                        .compareTo(
                                Integer.valueOf(this.keyMapper.indexOfKey(((KeyedItem) first).getKey())));
            default:
                return ((Comparable)
                                Integer.valueOf(this.keyMapper.indexOfKey(((KeyedItem) second).getKey())))
                        .compareTo(
                                Integer.valueOf(this.keyMapper.indexOfKey(((KeyedItem) first).getKey())));
        }
    }
}
