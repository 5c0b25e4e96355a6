// Replaces Compose's DerivedSnapshotState: its value is the calculation's result, worked out on each read.
package unnamed;

public final class DerivedSnapshotState {
    public final kotlin.jvm.functions.Function0 calculation;

    public DerivedSnapshotState(kotlin.jvm.functions.Function0 calculation) {
        this.calculation = calculation;
    }

    public Object getValue() {
        // Compose caches the result until a state it read changes.
        return calculation.invoke();
    }
}
