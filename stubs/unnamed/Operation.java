// Replaces an R8-merged kind-switched lambda group of the runtime (Operation); kind 6 is ComicsUi.DEFAULT_OPERATION, which nothing runs.
package unnamed;

public final class Operation {
    public final byte kind;

    public Operation(byte kind) {
        this.kind = kind;
    }
}
