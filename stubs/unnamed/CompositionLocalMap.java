// Replaces Compose's PersistentCompositionLocalMap (LocalMap, LocalsMap): the composition locals provided at a point of the composition.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class CompositionLocalMap implements LocalMap, LocalsMap {
    public static final CompositionLocalMap EMPTY = new CompositionLocalMap(new HashMap<>());

    private final Map<ProvidableLocal, Object> values;

    private CompositionLocalMap(Map<ProvidableLocal, Object> values) {
        this.values = values;
    }

    public Object read(ProvidableLocal local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }

    /** This map with the given provided values (LocalValue) added or replaced. */
    public CompositionLocalMap plus(Object[] provided) {
        HashMap<ProvidableLocal, Object> copy = new HashMap<>(values);
        for (Object p : provided) {
            LocalValue value = (LocalValue) p;
            copy.put(value.local, value.value);
        }
        return new CompositionLocalMap(copy);
    }
}
