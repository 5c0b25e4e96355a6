// Replaces kotlinx.coroutines' BuildersKt.launch as some files name its holder (CoreFunctions); Launcher holds the code. Also foundation's text selection handles, of the same holder.
package unnamed;

public final class CoreFunctions {
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
        return Launcher.launch(scope, context, block, mask);
    }

    /** The selection handles of a text field: the fields here keep no selection, so there are none to draw. */
    public static void selectionHandles(SelectionHandler owner, Modifier modifier, ComposerHandle composer, int changed) {
    }
}
