// Replaces the per-key registry of Compose's SaveableStateHolder: the key's registry, provided to its content.
package unnamed;

import java.util.Map;

public final class ChildRegistry implements SaveableRegistry {
    public final SaveableRegistry registry;

    public ChildRegistry(SaveableRegistry registry) {
        this.registry = registry;
    }

    @Override
    public Map performSave() {
        return registry.performSave();
    }
}
