package rf;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The name the code uses for Kotlin's ContinuationImpl, the base of hand-written suspend state
 * machines; it is itself a {@link pf.d_2}.
 */
public abstract class c_2 extends ContinuationImpl implements pf.d_2<Object> {

    public c_2(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
