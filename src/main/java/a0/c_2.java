package a0;

/**
 * kotlin.ResultKt.throwOnFailure under the name the code uses: throws the exception a failed
 * Result holds and does nothing for any other value.
 */
public final class c_2 {
    private c_2() {
    }

    public static void x(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
