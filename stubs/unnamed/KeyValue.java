// Replaces kotlin's Pair as StateSaver names it (KeyValue); iv0 holds the fields.
package unnamed;

public final class KeyValue extends iv0 {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
