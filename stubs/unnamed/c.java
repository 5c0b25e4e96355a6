// Replaces an R8-merged lambda class (c) as RectTrackingElement makes it (kind 3): the node's rect callback, whose first call completes the element's job.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class c implements Function1<Object, Object> {
    private final ob node;
    private final RectTrackingElement element;

    public c(ob node, RectTrackingElement element, byte kind) {
        this.node = node;
        this.element = element;
    }

    @Override
    public Object invoke(Object rect) {
        element.coroutine.deferred.complete(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
