// Replaces Compose's derivedStateOf holder (DerivedStates.derivedStateOf).
package unnamed;

public final class DerivedStates {
    /**
     * Compose caches a derived value until a state it read changes; this stub's state reruns the
     * calculation on every read.
     */
    public static DerivedSnapshotState derivedStateOf(Object calculation) {
        return new DerivedSnapshotState((kotlin.jvm.functions.Function0) calculation);
    }
}
