// Replaces the holder of Compose's empty modifier as some files name it (ModifierRoot).
package unnamed;

public final class ModifierRoot {
    public static final EmptyModifier EMPTY = EmptyModifier.INSTANCE;
    public static final EmptyModifier INSTANCE = EmptyModifier.INSTANCE;
}
