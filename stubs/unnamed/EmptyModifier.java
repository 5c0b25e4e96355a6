// Replaces Compose's Modifier companion object, the empty modifier (EmptyModifier; also ModifierRoot and am0, its interfaces).
package unnamed;

public final class EmptyModifier implements ModifierRoot {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public dm0 then(Modifier other) {
        return (dm0) other;
    }
}
