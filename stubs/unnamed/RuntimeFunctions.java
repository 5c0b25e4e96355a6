// Replaces R8-merged Compose helpers (RuntimeFunctions): Intrinsics.areEqual, CompositionLocalProvider and DisposableEffect.
package unnamed;

public final class RuntimeFunctions {
    public static boolean areEqual(Object a, Object b) {
        return Equality.areEqual(a, b);
    }

    /** CompositionLocalProvider(values) { content() }. */
    public static void provideLocals(LocalValue[] values, Object content, Composer composer, int changed) {
        composer.provide(values, () -> ((kotlin.jvm.functions.Function2) content).invoke(composer, changed >> 3 & 14));
    }

    public static void disposableEffect(Object key, Object effect, Composer composer) {
        Effects.disposable(composer, new Object[] {key}, effect);
    }
}
