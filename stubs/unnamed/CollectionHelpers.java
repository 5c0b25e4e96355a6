// Replaces kotlin.collections' CollectionsKt.joinToString$default (CollectionHelpers.joinToString).
package unnamed;

public final class CollectionHelpers {
    /** Joins the elements with separator, each passed through transform; a set mask bit (2 prefix, 4 postfix) takes the default "". */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        // Mask bit 1 is ignored here; Kotlin would use ", ".
        return kotlin.collections.CollectionsKt.joinToString(elements, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }
}
