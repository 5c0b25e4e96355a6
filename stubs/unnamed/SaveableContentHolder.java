// Replaces Compose's SaveableStateHolder: SaveableStateProvider(key, content) keeps the saveable state of content under key.
package unnamed;

public interface SaveableContentHolder {
    void Render(Object key, ContentLambda content, GroupComposer composer, int changed);
}
