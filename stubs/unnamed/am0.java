// Replaces Compose's Modifier companion object, the empty modifier, as some files name it (am0); EmptyModifier is the instance.
package unnamed;

public abstract class am0 implements dm0 {
    public static final EmptyModifier a = EmptyModifier.INSTANCE;
}
