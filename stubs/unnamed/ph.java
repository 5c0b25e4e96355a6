// Replaces part of kotlin.collections' CollectionsKt (ph.k = collectionSizeOrDefault).
package unnamed;

public final class ph {
    public static int k(Iterable iterable, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }
}
