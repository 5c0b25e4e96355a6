// Replaces kotlinx.coroutines' Dispatchers.IO object (ContextElements.INSTANCE).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ContextElements {
    public static final CoroutineDispatcher INSTANCE = kotlinx.coroutines.Dispatchers.getIO();
}
