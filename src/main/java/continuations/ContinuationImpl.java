package continuations;

import coroutines.Continuation;

/**
 * The name the code uses for Kotlin's ContinuationImpl, the base of hand-written suspend state
 * machines; it is itself a {@link Continuation}.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl
        implements Continuation<Object> {

    public ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
