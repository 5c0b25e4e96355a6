// Replaces Compose's DerivedSnapshotState (hr): its value is the calculation's result, worked out on each read.
package unnamed;

public final class hr {
    public final kotlin.jvm.functions.Function0 calculation;

    public hr(kotlin.jvm.functions.Function0 calculation) {
        this.calculation = calculation;
    }

    public Object getValue() {
        return calculation.invoke();
    }
}
