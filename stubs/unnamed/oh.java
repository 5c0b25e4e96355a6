// Replaces part of kotlin.collections' CollectionsKt (oh.m0 = sortedWith, oh.f0 = joinToString).
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class oh {
    public static List m0(Iterable iterable, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    public static String f0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int defaults) {
        return CollectionHelpers.joinToString(items, separator, prefix, postfix, transform, defaults);
    }
}
