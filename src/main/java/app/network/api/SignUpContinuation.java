/*
 * Continuation for NetworkApiClient.signUp. It stores the resumed value in result, marks label,
 * and re-enters signUp with a null argument and itself.
 */
package app.network.api;

import app.coroutines.Continuation;
import app.coroutines.impl.ContinuationImpl;

public final class SignUpContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Only bit 31 changes, so 2 turns into -2147483646.
     */
    public int label;
    public final NetworkApiClient repository;

    public SignUpContinuation(final NetworkApiClient repository, final Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.signUp(null, (Continuation) this);
    }
}
