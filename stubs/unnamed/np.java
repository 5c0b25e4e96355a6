// Replaces kotlinx.coroutines' Dispatchers.IO object (np.h).
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class np {
    public static final CoroutineDispatcher h = kotlinx.coroutines.Dispatchers.getIO();
}
