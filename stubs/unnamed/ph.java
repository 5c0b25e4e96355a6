// Replaces part of kotlin.collections' CollectionsKt (ph.k = collectionSizeOrDefault, ph.t = listOf(vararg)).
package unnamed;

public final class ph {
    public static int k(Iterable iterable, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }

    public static java.util.List t(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
