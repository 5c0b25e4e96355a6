// Replaces part of kotlin.collections' CollectionsKt (oh.m0 = sortedWith, oh.f0 = joinToString).
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class oh {
    public static List m0(Iterable iterable, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    /** joinToString$default(iterable, separator, prefix, postfix, transform, mask): a set mask bit takes that default. */
    public static String f0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(iterable, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
