/*
 * Continuation for NetworkApiClient.fetchNumbers. It keeps the value it is resumed with, marks
 * label, and calls fetchNumbers again with 0, null and itself.
 */
package app.network.api;

import app.coroutines.Continuation;
import app.coroutines.impl.ContinuationImpl;

public final class FetchNumbersContinuation extends ContinuationImpl {
    public Object result;
    /**
     * The OR sets the sign bit alone, so a label of 1 becomes -2147483647.
     */
    public int label;
    public final NetworkApiClient repository;

    public FetchNumbersContinuation(NetworkApiClient repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchNumbers(0, null, this);
    }
}
