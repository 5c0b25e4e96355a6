// Replaces Compose's ComposerKt constants (ComposerKeys): the object key of reference groups.
package unnamed;

public final class ComposerKeys {
    public static final Object REFERENCE = "reference";
}
