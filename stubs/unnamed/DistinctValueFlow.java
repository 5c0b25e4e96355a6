// Replaces kotlinx.coroutines.flow's DistinctFlowImpl (DistinctValueFlow): a flow without consecutive repeats.
package unnamed;

public class DistinctValueFlow implements ValueFlow {
    public final ValueFlow upstream;

    public DistinctValueFlow(ValueFlow upstream) {
        this.upstream = upstream;
    }
}
