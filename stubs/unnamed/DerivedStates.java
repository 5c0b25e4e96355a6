// Replaces Compose's derivedStateOf holder (DerivedStates.b).
package unnamed;

public final class DerivedStates {
    public static DerivedSnapshotState b(Object calculation) {
        return new DerivedSnapshotState((kotlin.jvm.functions.Function0) calculation);
    }
}
