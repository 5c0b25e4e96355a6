// Replaces Compose's Modifier as some files name it (ComposeModifier); every modifier is one.
package unnamed;

public interface ComposeModifier extends ModifierChain, UiModifier, ModifierValue {
}
