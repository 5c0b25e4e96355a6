// Replaces Compose's Modifier companion object, the empty modifier, as some files name it (ModifierRoot); EmptyModifier is the instance.
package unnamed;

public abstract class ModifierRoot extends am0 {
    public static final EmptyModifier EMPTY = EmptyModifier.INSTANCE;
    public static final EmptyModifier INSTANCE = EmptyModifier.INSTANCE;
}
