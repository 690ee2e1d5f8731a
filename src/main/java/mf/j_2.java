package mf;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collectionSizeOrDefault under the name the code calls.
 */
public final class j_2 {
    private j_2() {
    }

    public static int b0(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
