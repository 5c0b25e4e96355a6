// Replaces kotlin's Pair as StateSaver names it (KeyValue); ObjectPair holds the fields.
package unnamed;

public final class KeyValue extends ObjectPair {
    public KeyValue(Object first, Object second) {
        super(first, second);
    }
}
