// Replaces an R8-merged no-capture lambda group (Callbacks); kind 11 is ComicsUi.NOOP_CALLBACK, which nothing calls.
package unnamed;

public final class Callbacks {
    public final byte kind;

    public Callbacks(byte kind) {
        this.kind = kind;
    }
}
