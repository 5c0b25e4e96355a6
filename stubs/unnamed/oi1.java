// Replaces Compose foundation's TextContextMenuComponent (oi1): a context-menu entry with its key (a).
package unnamed;

public abstract class oi1 {
    public final Object a;

    protected oi1(Object key) {
        this.a = key;
    }
}
