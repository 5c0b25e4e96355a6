// Replaces part of kotlin.collections' CollectionsKt (oh.m0 = sortedWith).
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class oh {
    public static List m0(Iterable iterable, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }
}
