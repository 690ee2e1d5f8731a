package mf;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's collection functions (CollectionsKt) under the names the code calls.
 */
public final class n_2 {
    private n_2() {
    }

    /** List.first(). */
    public static <T> T i0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** Iterable.toList(). */
    public static <T> List<T> x0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** Collection.toMutableList(). */
    public static <T> List<T> y0(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
