// Replaces an R8-merged no-argument lambda group selected by kind (TaggedAction); kind 11 is the factory StoreHolder hands to StoreOwner.
package unnamed;

public final class TaggedAction implements Fn0 {
    public final byte kind;

    public TaggedAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("TaggedAction " + kind);
    }
}
