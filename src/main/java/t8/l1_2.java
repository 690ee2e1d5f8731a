package t8;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin library functions under the names the code calls; each forwards to the served one.
 */
public final class l1_2 {
    private l1_2() {
    }

    /** Result.throwOnFailure(): rethrows when the resumed value is a failure. */
    public static void E(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** lazy(initializer), synchronized. */
    public static <T> Lazy<T> c(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
