// Replaces R8-merged Compose helpers (RuntimeHelpers): areEqual, rememberComposableLambda, LaunchedEffect in its forms, rememberCoroutineScope, background, clickable and the lateinit failure.
package unnamed;

public final class RuntimeHelpers {
    public static boolean areEqual(Object a, Object b) {
        return Equality.areEqual(a, b);
    }

    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return Helpers.composableLambda(key, block, composer);
    }

    public static ComposableBlock rememberLambda(int key, Object block, Composer composer) {
        return Helpers.composableLambda(key, block, composer);
    }

    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        Effects.launched(composer, new Object[] {key1, key2}, block);
    }

    public static void launchedEffectKeys(Object[] keys, Object block, Composer composer) {
        Effects.launched(composer, keys, block);
    }

    public static void launchedEffectSingle(Object block, Composer composer, Object key) {
        Effects.launched(composer, new Object[] {key}, block);
    }

    /** The scope of rememberCoroutineScope; the caller remembers it. */
    public static CompositionScope rememberScope(Composer composer) {
        return new CompositionScope(composer);
    }

    public static ComposeModifier background(long color, Modifier modifier) {
        return modifier.then(new BackgroundElement(color, null));
    }

    /** Modifier.clickable with its defaults mask: bit 0 keeps enabled true, bit 1 drops the label. */
    public static ComposeModifier clickable(int defaults, Object onClick, Modifier modifier, String label, boolean enabled) {
        // The label is ignored here; Compose uses it as the accessibility click label.
        return modifier.then(new ClickElement((defaults & 1) != 0 || enabled, onClick));
    }

    public static void throwUninitialized(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
