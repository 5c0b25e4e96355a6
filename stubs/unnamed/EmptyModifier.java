// Replaces Compose's Modifier companion object, the empty modifier (EmptyModifier, ModifierRoot, am0).
package unnamed;

public final class EmptyModifier implements dm0 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public dm0 then(Modifier other) {
        return (dm0) other;
    }
}
