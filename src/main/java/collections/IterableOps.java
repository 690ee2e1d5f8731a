package collections;

/**
 * Kotlin's collectionSizeOrDefault under the name the code calls.
 */
public final class IterableOps {
    private IterableOps() {
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
