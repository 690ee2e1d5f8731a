/*
 * Continuation for NetworkApiClient.deleteContacts. It keeps the value it is resumed with, marks
 * label, and calls deleteContacts again with a null argument and this object.
 */
package app.network.api;

import app.coroutines.Continuation;
import app.coroutines.impl.ContinuationImpl;

public final class DeleteContactsContinuation extends ContinuationImpl {
    public Object result;
    /**
     * OR with Integer.MIN_VALUE touches only bit 31, so a label of 2 becomes -2147483646.
     */
    public int label;
    public final NetworkApiClient repository;

    public DeleteContactsContinuation(final NetworkApiClient repository, final Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteContacts(null, (Continuation)this);
    }
}
