// Replaces kotlin's Function0 as the ripple's alpha provider names it (ColorSource): refresh() = invoke().
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ColorSource extends Function0<Object> {
    Object refresh();

    @Override
    default Object invoke() {
        return refresh();
    }
}
