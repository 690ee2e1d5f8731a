package rf;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The name the code uses for Kotlin's SuspendLambda. Subclasses implement create with
 * {@link pf.d_2}; the runtime's create reaches it with its completion as a d_2.
 */
public abstract class h_2 extends SuspendLambda implements pf.d_2<Object> {

    public h_2(int arity, pf.d_2 completion) {
        super(arity, completion);
    }

    public abstract pf.d_2 create(Object value, pf.d_2 completion);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation completion) {
        return create(value, pf.d_2.of(completion));
    }
}
