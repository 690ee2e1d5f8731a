package coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * A {@link Continuation} that forwards to a Kotlin continuation, such as the one a
 * suspendCoroutine block is given.
 */
public final class ContinuationDelegate<T> implements Continuation<T> {

    public final kotlin.coroutines.Continuation<T> delegate;

    public ContinuationDelegate(kotlin.coroutines.Continuation<T> delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the given continuation as a {@link Continuation}, forwarding to it when it is not
     * one already.
     */
    @SuppressWarnings("unchecked")
    public static <T> Continuation<T> of(kotlin.coroutines.Continuation<T> continuation) {
        if (continuation == null || continuation instanceof Continuation) {
            return (Continuation<T>) continuation;
        }
        return new ContinuationDelegate<>(continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
