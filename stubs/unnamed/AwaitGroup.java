// Replaces kotlinx.coroutines' AwaitAll (AwaitGroup): the deferreds awaited together and how many are not done yet.
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class AwaitGroup {
    public static final AtomicIntegerFieldUpdater<AwaitGroup> NOT_COMPLETED =
            AtomicIntegerFieldUpdater.newUpdater(AwaitGroup.class, "notCompletedCount");

    public final PendingResult[] deferreds;
    private volatile int notCompletedCount;

    public AwaitGroup(PendingResult[] deferreds) {
        this.deferreds = deferreds;
        this.notCompletedCount = deferreds.length;
    }
}
