// Replaces an R8-merged no-argument lambda group selected by kind (TaggedAction); kind 11 is the factory StoreHolder hands to StoreOwner.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TaggedAction implements Function0<Object> {
    public final byte kind;

    public TaggedAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("TaggedAction " + kind);
    }
}
