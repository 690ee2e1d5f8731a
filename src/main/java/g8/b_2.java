package g8;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

import lf.m_2;

/**
 * Kotlin library functions under the name the code uses: q is lazy(initializer), o is
 * Continuation.intercepted().
 */
public final class b_2 {

    private b_2() {
    }

    public static <T> m_2<T> q(Function0<? extends T> initializer) {
        return new m_2<>(initializer);
    }

    public static <T> Continuation<T> o(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
