// Replaces Compose's Modifier as some files name it (dm0); every modifier is one.
package unnamed;

public interface dm0 extends ModifierChain, UiModifier, ModifierValue {
}
