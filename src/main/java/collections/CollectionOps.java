package collections;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin's Iterable.filter under the name the code calls.
 */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static <T> List<T> filter(Iterable<? extends T> iterable, Function1<? super T, Boolean> predicate) {
        return kotlin.collections.CollectionsKt.filter(iterable, predicate);
    }
}
