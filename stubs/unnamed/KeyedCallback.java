// Replaces an R8-merged lambda group (KeyedCallback); kind 21 is ScreenUtils.SHARED_CALLBACK, which nothing calls.
package unnamed;

public final class KeyedCallback {
    public final byte kind;

    public KeyedCallback(byte kind) {
        this.kind = kind;
    }
}
