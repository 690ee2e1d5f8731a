package collections;

import java.util.List;

/**
 * Kotlin's toList and List.first under the name the code calls.
 */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static <T> T first(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
