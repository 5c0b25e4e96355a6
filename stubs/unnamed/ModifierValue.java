// Replaces Compose's Modifier as some files name it (ModifierValue).
package unnamed;

public interface ModifierValue extends Modifier {
}
