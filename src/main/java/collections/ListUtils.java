package collections;

import java.util.List;

/**
 * Kotlin's List.first under the name the code calls.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T first(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
