// Replaces Compose's Modifier companion object, the empty modifier (EmptyModifier; also ModifierRoot and ModifierCompanion, its interfaces).
package unnamed;

public final class EmptyModifier implements ModifierRoot {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public ComposeModifier then(Modifier other) {
        return (ComposeModifier) other;
    }
}
