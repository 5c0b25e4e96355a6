// Replaces Compose's SaveableStateRegistryImpl: holds the values restored for a key until they are saved again.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SaveableRegistryImpl implements SaveableRegistry {
    public final Map restored;
    public final kotlin.jvm.functions.Function1 canBeSaved;

    public SaveableRegistryImpl(Map restored, kotlin.jvm.functions.Function1 canBeSaved) {
        this.restored = restored == null ? new LinkedHashMap() : new LinkedHashMap(restored);
        this.canBeSaved = canBeSaved;
    }

    @Override
    public Map performSave() {
        // Unlike Compose, only restored values return; no registered providers run.
        return new LinkedHashMap(restored);
    }
}
