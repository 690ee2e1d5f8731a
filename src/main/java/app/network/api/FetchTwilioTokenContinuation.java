/*
 * Continuation for NetworkApiClient.fetchTwilioToken. It saves the value it is resumed with, marks
 * label, and calls fetchTwilioToken again with 0 and this object.
 */
package app.network.api;

import app.coroutines.Continuation;
import app.coroutines.impl.ContinuationImpl;

public final class FetchTwilioTokenContinuation extends ContinuationImpl {
    public Object result;
    /**
     * The OR sets bit 31 and nothing else, so 1 turns into -2147483647.
     */
    public int label;
    public final NetworkApiClient repository;

    public FetchTwilioTokenContinuation(final NetworkApiClient repository, final Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchTwilioToken(0, (Continuation)this);
    }
}
