// Replaces kotlin's Pair (ObjectPair): f = first, g = second.
package unnamed;

public class ObjectPair {
    public final Object f;
    public final Object g;

    public ObjectPair(Object first, Object second) {
        this.f = first;
        this.g = second;
    }
}
