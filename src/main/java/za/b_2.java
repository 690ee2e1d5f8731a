package za;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

/**
 * The name the code uses for Kotlin's runtime checks and a few stdlib/coroutine helpers; each
 * member forwards to the served Kotlin class. The name comes first, as the callers pass it.
 */
public final class b_2 {
    private b_2() {
    }

    /** Parameter null check (Intrinsics.checkNotNullParameter). */
    public static void r(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** Expression null check (Intrinsics.checkNotNullExpressionValue). */
    public static void q(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** The {@code !!} check (Intrinsics.checkNotNull). */
    public static void o(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** {@code ==} on objects (Intrinsics.areEqual). */
    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Read of an unset lateinit property; always throws. */
    public static void V(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** listOf(vararg). */
    @SafeVarargs
    public static <T> List<T> H(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** listOf(element). */
    public static <T> List<T> G(T element) {
        return CollectionsKt.listOf(element);
    }

    /** arrayListOf(vararg). */
    @SafeVarargs
    public static <T> ArrayList<T> I(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    /** CoroutineScope(context). */
    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** CoroutineContext.cancel(cause). */
    public static void m(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }
}
