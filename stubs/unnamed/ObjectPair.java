// Replaces kotlin's Pair (ObjectPair): first and second.
package unnamed;

/**
 * There is no equals or hashCode here, unlike Kotlin's Pair, so two pairs are equal only when they
 * are the same object.
 */
public class ObjectPair {
    public final Object first;
    public final Object second;

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
