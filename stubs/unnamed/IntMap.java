// Replaces androidx.collection's IntObjectMap as the slot writer keeps source information (IntMap).
package unnamed;

public final class IntMap {
    private final java.util.HashMap<Integer, Object> values = new java.util.HashMap<>();

    public Object get(int key) {
        return values.get(key);
    }
}
