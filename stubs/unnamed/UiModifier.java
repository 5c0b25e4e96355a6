// Replaces Compose's Modifier as some files name it (UiModifier).
package unnamed;

public interface UiModifier extends Modifier {
}
