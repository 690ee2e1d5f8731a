package support;

/**
 * Kotlin's Intrinsics under the names the code calls; the name comes first, the value second.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static void requireNonNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireNonNullValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
