// Replaces kotlinx.coroutines' BuildersKt.launch as some files name its holder (CoreFunctions); Launcher holds the code.
package unnamed;

public final class CoreFunctions {
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, Object block, int mask) {
        return Launcher.launch(scope, context, block, mask);
    }
}
