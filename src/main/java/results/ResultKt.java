package results;

/**
 * Kotlin's ResultKt (the failure value that kotlin.Result wraps around an exception, and the throw
 * of a failed one) under the name the code calls.
 */
public final class ResultKt {
    private ResultKt() {
    }

    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
