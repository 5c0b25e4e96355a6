// Replaces Compose's LocalSaveableStateRegistry (SaveableRegistryLocal.LOCAL); nothing is provided outside a holder.
package unnamed;

public final class SaveableRegistryLocal {
    public static final ProvidableLocal LOCAL = new ProvidableLocal(null, 1);
}
