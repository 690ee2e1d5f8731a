/*
 * Continuation for NetworkApiClient.register. It keeps the resumed value in result, marks label,
 * and re-enters register with a null argument and itself.
 */
package app.network.api;

import app.coroutines.Continuation;
import app.coroutines.impl.ContinuationImpl;

public final class RegisterContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Setting bit 31 keeps the low bits, so a label of 0 becomes -2147483648.
     */
    public int label;
    public final NetworkApiClient repository;

    public RegisterContinuation(final NetworkApiClient repository, final Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.register(null, (Continuation) this);
    }
}
