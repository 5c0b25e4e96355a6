// Replaces kotlinx.coroutines' UndispatchedMarker context key (UndispatchedKeys.MARKER).
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A key only; kotlinx's marker is also an element.
 */
public final class UndispatchedKeys {
    public static final CoroutineContext.Key<CoroutineContext.Element> MARKER = new CoroutineContext.Key<CoroutineContext.Element>() {
    };
}
