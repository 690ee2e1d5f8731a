package coroutine.internal;

import kotlin.coroutines.Continuation;

/**
 * kotlinx CancellableContinuationImpl under the name the code uses, built with the resume mode
 * first and the delegate second; it is also a {@link coroutines.Continuation}.
 */
public class CancellableContinuationImpl<T> extends kotlinx.coroutines.CancellableContinuationImpl<T>
        implements coroutines.Continuation<T> {

    public CancellableContinuationImpl(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }
}
