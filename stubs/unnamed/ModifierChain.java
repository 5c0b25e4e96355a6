// Replaces Compose's Modifier as some files name it (ModifierChain).
package unnamed;

public interface ModifierChain extends Modifier {
}
