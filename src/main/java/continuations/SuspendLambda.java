package continuations;

import coroutines.Continuation;
import coroutines.ContinuationDelegate;
import kotlin.Unit;

/**
 * The name the code uses for Kotlin's SuspendLambda. Subclasses implement create with
 * {@link Continuation}; the runtime's create reaches it with its completion as one.
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Continuation<Object> {

    public SuspendLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Object value, Continuation completion);

    @Override
    @SuppressWarnings("unchecked")
    public final kotlin.coroutines.Continuation<Unit> create(Object value,
            kotlin.coroutines.Continuation completion) {
        return create(value, ContinuationDelegate.of(completion));
    }
}
