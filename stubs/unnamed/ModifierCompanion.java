// Replaces Compose's Modifier companion object, the empty modifier, as some files name it (ModifierCompanion); EmptyModifier is the instance.
package unnamed;

public interface ModifierCompanion extends ComposeModifier {
    EmptyModifier a = EmptyModifier.INSTANCE;
}
