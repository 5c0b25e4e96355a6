// Replaces an R8-merged lambda class (RectTrackingCallback) as RectTrackingElement makes it (kind 3): the node's rect callback, whose first call completes the element's job.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RectTrackingCallback implements Function1<Object, Object> {
    private final AwaitFirstLayoutNode node;
    private final RectTrackingElement element;

    public RectTrackingCallback(AwaitFirstLayoutNode node, RectTrackingElement element, byte kind) {
        this.node = node;
        this.element = element;
    }

    @Override
    public Object invoke(Object rect) {
        element.coroutine.deferred.complete(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
