package continuation;

/**
 * The name the code uses for Kotlin's ContinuationImpl, the base of hand-written suspend state
 * machines.
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ContinuationImpl(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
