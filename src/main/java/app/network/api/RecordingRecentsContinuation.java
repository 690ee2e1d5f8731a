/*
 * Continuation for NetworkApiClient.getRecordingRecents. It saves the resumed value in result,
 * marks label, and re-enters getRecordingRecents with a null argument and this object.
 */
package app.network.api;

import app.coroutines.Continuation;
import app.coroutines.impl.ContinuationImpl;

public final class RecordingRecentsContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Only the sign bit is set, so 2 becomes -2147483646 while the low bits stay unchanged.
     */
    public int label;
    public final NetworkApiClient repository;

    public RecordingRecentsContinuation(final NetworkApiClient repository, final Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.repository.getRecordingRecents(null, (Continuation) this);
    }
}
