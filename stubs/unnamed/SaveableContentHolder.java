// Replaces Compose's SaveableStateHolder: SaveableStateProvider(key, content) keeps the saveable state of content under key.
package unnamed;

import kotlin.jvm.functions.Function2;

public interface SaveableContentHolder {
    void Render(Object key, Function2 content, GroupComposer composer, int changed);
}
