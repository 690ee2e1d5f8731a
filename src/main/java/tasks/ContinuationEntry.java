/*
 * Play services' continuation record under the name the code uses: the continuation applied to a
 * finished result, and the result it completes (TaskDispatcher 9 and 10).
 */
package tasks;

import java.util.function.Function;

public final class ContinuationEntry implements SuccessCallback, FailureCallback, CancelCallback {
    public final Function<AsyncResult, Object> continuation;
    public final AsyncResultImpl result;

    public ContinuationEntry(Function<AsyncResult, Object> continuation, AsyncResultImpl result) {
        this.continuation = continuation;
        this.result = result;
    }

    @Override
    public void onSuccess(Object value) {
        result.setResult(value);
    }

    @Override
    public void onFailure(Exception e) {
        result.setException(e);
    }

    @Override
    public void onCanceled() {
        result.setCanceled();
    }
}
