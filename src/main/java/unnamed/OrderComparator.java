package unnamed;

import java.util.Comparator;

/** Comparators, by kind: 9 = strips on the shelves by title; 7 = values in their natural order. */
public final class OrderComparator implements Comparator<Object> {
    public final byte kind;

    public OrderComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Kind 9 needs ComicSeries on both sides, or the cast throws; "apple" sorts before
        // "Banana".
        if (kind == 9) {
            return String.CASE_INSENSITIVE_ORDER.compare(((ComicSeries) a).title, ((ComicSeries) b).title);
        }
        // Every other kind needs values that are Comparable to each other.
        return ((Comparable) a).compareTo(b);
    }
}
