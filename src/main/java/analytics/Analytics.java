package analytics;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import lf.m_2;

/**
 * Kotlin library functions under another name the code calls them by; each forwards to
 * {@link g8.b_2}, which holds them under their first name.
 */
public final class Analytics {
    private Analytics() {
    }

    /** lazy(initializer), synchronized. */
    public static <T> m_2<T> lazy(Function0<? extends T> initializer) {
        return g8.b_2.q(initializer);
    }

    /** lazy(initializer), synchronized: the same call under the other name the code uses. */
    public static <T> m_2<T> createLazy(Function0<? extends T> initializer) {
        return g8.b_2.q(initializer);
    }

    /** Continuation.intercepted(). */
    public static <T> Continuation<T> intercepted(Continuation<T> continuation) {
        return g8.b_2.o(continuation);
    }
}
