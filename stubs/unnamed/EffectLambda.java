// Replaces SaveableStateHolderImpl's DisposableEffect body (kind 10): the key's registry is live while its content is composed, and its values are kept when the content leaves.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class EffectLambda implements Function1<Object, Object> {
    public final SavedStateHolder holder;
    public final Object key;
    public final ChildRegistry registry;
    public final byte kind;

    public EffectLambda(SavedStateHolder holder, Object key, ChildRegistry registry, byte kind) {
        this.holder = holder;
        this.key = key;
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        // Compose throws when the key is already registered; this stub has no such check and
        // replaces the earlier registry.
        holder.values.remove(key);
        holder.saveables.put(key, registry);
        return DisposableEffectScope.onDispose(() -> {
            if (holder.saveables.remove(key) == registry) {
                Map saved = registry.performSave();
                if (saved.isEmpty()) {
                    holder.values.remove(key);
                } else {
                    holder.values.put(key, saved);
                }
            }
            return UnitValue.INSTANCE;
        });
    }
}
