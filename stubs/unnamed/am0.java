// Replaces the holder of Compose's empty modifier as some files name it (am0).
package unnamed;

public final class am0 {
    public static final EmptyModifier a = EmptyModifier.INSTANCE;
}
