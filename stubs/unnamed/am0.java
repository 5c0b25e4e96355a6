// Replaces Compose's Modifier companion object, the empty modifier, as some files name it (am0); EmptyModifier is the instance.
package unnamed;

public interface am0 extends dm0 {
    EmptyModifier a = EmptyModifier.INSTANCE;
}
