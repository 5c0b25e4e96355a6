// Replaces the second composition local under which Compose's SaveableStateHolder provides a key's registry (ChildRegistryLocal.LOCAL).
package unnamed;

public final class ChildRegistryLocal {
    public static final ProvidableLocal LOCAL = new ProvidableLocal(null, 1);
}
