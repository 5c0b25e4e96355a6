// Replaces R8-merged Compose helpers as ComicsUi names them (UiKit): areEqual, rememberComposableLambda, SideEffect, DisposableEffect, LaunchedEffect, sanitizeStackTrace, background and clickable.
package unnamed;

public final class UiKit {
    public static boolean same(Object a, Object b) {
        return Equality.areEqual(a, b);
    }

    public static ComposableBlock rememberLambda(int key, Object block, Composer composer) {
        return Helpers.composableLambda(key, block, composer);
    }

    public static void sideEffect(Object effect, Composer composer) {
        Effects.side(composer, (kotlin.jvm.functions.Function0) effect);
    }

    public static void disposableEffect(Object key, Object effect, Composer composer) {
        Effects.disposable(composer, new Object[] {key}, effect);
    }

    public static void keyedDisposableEffect(Object key1, Object key2, Object effect, Composer composer) {
        Effects.disposable(composer, new Object[] {key1, key2}, effect);
    }

    public static void launchedEffect(Object block, Composer composer, Object key) {
        Effects.launched(composer, new Object[] {key}, block);
    }

    /** kotlin's Intrinsics.sanitizeStackTrace: drops the frames above the caller's class. */
    public static Throwable sanitizeStackTrace(Throwable throwable, String className) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (className.equals(trace[i].getClassName())) {
                last = i;
            }
        }
        throwable.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }

    public static ComposeModifier background(long color, Modifier modifier) {
        return RuntimeHelpers.background(color, modifier);
    }

    public static ComposeModifier clickable(int defaults, Object onClick, Modifier modifier, String label, boolean enabled) {
        return RuntimeHelpers.clickable(defaults, onClick, modifier, label, enabled);
    }
}
