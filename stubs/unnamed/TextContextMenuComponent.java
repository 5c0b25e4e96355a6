// Replaces Compose foundation's TextContextMenuComponent: a context-menu entry with its key (a).
package unnamed;

public abstract class TextContextMenuComponent {
    public final Object a;

    protected TextContextMenuComponent(Object key) {
        this.a = key;
    }
}
