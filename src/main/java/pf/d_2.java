package pf;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * The name the code uses for Kotlin's Continuation.
 */
public interface d_2<T> extends Continuation<T> {

    /**
     * Returns the given continuation as a d_2, forwarding to it when it is not one already.
     */
    @SuppressWarnings("unchecked")
    static <T> d_2<T> of(Continuation<T> continuation) {
        if (continuation == null || continuation instanceof d_2) {
            return (d_2<T>) continuation;
        }
        return new d_2<T>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
