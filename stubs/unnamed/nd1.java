// Replaces Compose's derivedStateOf holder (nd1.b).
package unnamed;

public final class nd1 {
    public static hr b(Object calculation) {
        return new hr((kotlin.jvm.functions.Function0) calculation);
    }
}
