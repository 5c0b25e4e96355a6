// Replaces part of kotlin.collections' CollectionsKt (CollectionTransforms.m0 = sortedWith, CollectionTransforms.f0 = joinToString).
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class CollectionTransforms {
    public static List m0(Iterable iterable, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    public static String f0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int defaults) {
        return CollectionHelpers.joinToString(items, separator, prefix, postfix, transform, defaults);
    }
}
