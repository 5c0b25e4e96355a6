// Replaces Compose's EffectsKt as ComicsUi names it (EffectKit): DisposableEffect(key1, key2, key3) { }.
package unnamed;

public final class EffectKit {
    public static void keyedEffect(Object key1, Object key2, Object key3, Object effect, Composer composer, int changed) {
        Effects.disposable(composer, new Object[] {key1, key2, key3}, effect);
    }
}
