package mf;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Kotlin's array functions (ArraysKt) under the names the code calls.
 */
public final class i_2 {
    private i_2() {
    }

    /** Array.sortedWith(comparator). */
    public static <T> List<T> E0(T[] array, Comparator<? super T> comparator) {
        return ArraysKt.sortedWith(array, comparator);
    }
}
