/*
 * Holds bookkeeping for nested prefetching: the prefetch handle, the list of states, and one queue
 * slot per state, sized from the list.
 */
package unnamed;

import java.util.List;

public final class NestedPrefetchController {
    public final PrefetchHandle prefetchState;
    public final List states;
    public final List[] stateQueues;
    public int doneCount;
    public boolean active;
    public int pendingCount;

    public NestedPrefetchController(PrefetchHandle prefetchState, List list) {
        this.prefetchState = prefetchState;
        this.states = list;
        this.stateQueues = new List[list.size()];
        // An empty list is reported through Checks.fail only after the fields are set.
        if (list.isEmpty()) {
            Checks.fail("NestedPrefetchController shouldn't be created with no states");
        }
    }
}
