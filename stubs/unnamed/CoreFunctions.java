// Replaces kotlinx.coroutines' BuildersKt.launch as some files name its holder (CoreFunctions); Launcher holds the code.
package unnamed;

public final class CoreFunctions {
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
        return Launcher.launch(scope, context, block, mask);
    }

    /** Compose foundation's selection handles of a text selection; no selection is made here, so there are none to draw. */
    public static void selectionHandles(SelectionHandler handler, Object modifier, ComposerHandle composer, int changed) {
    }
}
