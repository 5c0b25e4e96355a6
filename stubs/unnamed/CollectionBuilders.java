// Replaces part of kotlin.collections' CollectionsKt (CollectionBuilders.k = collectionSizeOrDefault, CollectionBuilders.t = listOf(vararg)).
package unnamed;

public final class CollectionBuilders {
    public static int k(Iterable iterable, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }

    public static java.util.List t(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
