/*
 * Provides a shared zero-length long array, EMPTY_LONGS, built once when the class loads.
 */
package unnamed;

public abstract class EmptyArrays {
    public static final long[] EMPTY_LONGS;

    static {
        new LongHashSet(0);
        EMPTY_LONGS = new long[0];
    }
}
