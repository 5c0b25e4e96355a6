// Replaces Compose's SnapshotKt globals (SnapshotGlobals): the lock, the empty observer, validateOpen and mergedReadObserver.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SnapshotGlobals {
    public static final Object LOCK = SnapshotManager.LOCK;
    public static final KindedFunction NO_OP = new KindedFunction((byte) 0);

    public static void validateOpen(SnapshotHandle snapshot) {
        if (snapshot.disposed) {
            throw new IllegalStateException("Cannot use a disposed snapshot");
        }
    }

    /** An observer that calls both; with one of them null, the other. */
    public static Function1 mergeObservers(Function1 first, Function1 second, boolean mergeReadObserver) {
        // mergeReadObserver is ignored here; in Compose, false drops second and leaves first.
        if (first == null || first == second) {
            return second;
        }
        if (second == null) {
            return first;
        }
        return value -> {
            first.invoke(value);
            second.invoke(value);
            return UnitValue.INSTANCE;
        };
    }
}
