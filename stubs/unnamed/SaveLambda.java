// Replaces the save lambda (kind 27) of SaveableStateHolderImpl's Saver: the saved values of every key, or null when there are none.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function2;

public final class SaveLambda implements Function2<Object, Object, Object> {
    public final byte kind;

    public SaveLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        SavedStateHolder holder = (SavedStateHolder) value;
        Map saved = new LinkedHashMap(holder.values);
        for (Object entry : holder.saveables.entrySet()) {
            Map.Entry keyed = (Map.Entry) entry;
            Map values = ((SaveableRegistry) keyed.getValue()).performSave();
            if (values.isEmpty()) {
                saved.remove(keyed.getKey());
            } else {
                saved.put(keyed.getKey(), values);
            }
        }
        return saved.isEmpty() ? null : saved;
    }
}
