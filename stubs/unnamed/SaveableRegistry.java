// Replaces Compose's SaveableStateRegistry (performSave: the values to save, by key).
package unnamed;

import java.util.Map;

public interface SaveableRegistry {
    Map performSave();
}
