// Replaces Compose's Modifier companion object, the empty modifier, as some files name it (ModifierRoot); EmptyModifier is the instance.
// An interface, so that its constant is read only after EmptyModifier is ready.
package unnamed;

public interface ModifierRoot extends ModifierCompanion {
    EmptyModifier EMPTY = EmptyModifier.INSTANCE;
    EmptyModifier INSTANCE = EmptyModifier.INSTANCE;
}
