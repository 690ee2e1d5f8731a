/*
 * Continuation for NetworkApiClient.verifyEmail. It keeps the resumed value in result, marks
 * label, and re-enters verifyEmail with two null arguments and itself.
 */
package app.network.api;

import app.coroutines.Continuation;
import app.coroutines.impl.ContinuationImpl;

public final class VerifyEmailContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Only the sign bit is set by the OR, so 2 becomes -2147483646.
     */
    public int label;
    public final NetworkApiClient repository;

    public VerifyEmailContinuation(final NetworkApiClient repository, final Continuation completion) {
        super(completion);
        this.repository = repository;
    }

   @Override
   public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the continuation as resumed
        this.label |= Integer.MIN_VALUE;
      return this.repository.verifyEmail(null, null, this);

    }
}
