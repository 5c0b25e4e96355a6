// Replaces SaveableStateHolderImpl's canBeSaved lambda (kind 11): with no parent registry every key can be saved.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class HolderFunction implements Function1<Object, Object> {
    public final SaveableContentHolder holder;
    public final byte kind;

    public HolderFunction(SaveableContentHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        return Boolean.TRUE;
    }
}
