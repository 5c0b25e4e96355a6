// Replaces an R8-merged lambda group (KeyedFactory); kind 3 is ScreenUtils.SHARED_FACTORY, which nothing calls.
package unnamed;

public final class KeyedFactory {
    public final byte kind;

    public KeyedFactory(byte kind) {
        this.kind = kind;
    }
}
