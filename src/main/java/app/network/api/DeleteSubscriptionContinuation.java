/*
 * Continuation for NetworkApiClient.deleteSubscription. It saves the value it is resumed with,
 * marks label, and calls deleteSubscription again with 0 and this object.
 */
package app.network.api;

import app.coroutines.Continuation;
import app.coroutines.impl.ContinuationImpl;

public final class DeleteSubscriptionContinuation extends ContinuationImpl {
    public Object result;
    /**
     * OR with Integer.MIN_VALUE sets only bit 31, so a label of 1 becomes -2147483647 and the low
     * bits stay 1.
     */
    public int label;
    public final NetworkApiClient repository;

    public DeleteSubscriptionContinuation(final NetworkApiClient repository, final Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteSubscription(0, (Continuation) this);
    }
}
