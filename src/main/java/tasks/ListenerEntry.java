/*
 * Play services' listener records under the name the code uses: one success, failure, cancel or
 * complete callback with its executor, or a success continuation (target) feeding its own result.
 * The callback is called through TaskDispatcher (11 complete, 12 failure, 13 success, 14
 * continuation) under the lock target, so a cleared callback is skipped.
 */
package tasks;

import app.dispatch.TaskDispatcher;

import java.util.concurrent.Executor;

public final class ListenerEntry implements SuccessCallback, FailureCallback, CancelCallback {
    /**
     * Modes pick what dispatch does once the result completes; CONTINUATION is the default branch
     * there.
     */
    private static final int SUCCESS = 0;
    private static final int FAILURE = 1;
    private static final int CANCEL = 2;
    private static final int COMPLETE = 3;
    private static final int CONTINUATION = 4;

    private final Executor executor;
    private final int mode;
    /**
     * Lock for reading callback: a fresh Object for plain listeners, the transform itself for a
     * continuation.
     */
    public final Object target;
    /**
     * Null in CONTINUATION mode, where target holds the transform instead.
     */
    public Object callback;
    private final AsyncResultImpl result;

    private ListenerEntry(Executor executor, int mode, Object target, Object callback, AsyncResultImpl result) {
        this.executor = executor;
        this.mode = mode;
        this.target = target;
        this.callback = callback;
        this.result = result;
    }

    public ListenerEntry(Executor executor, SuccessCallback callback) {
        this(executor, SUCCESS, new Object(), callback, null);
    }

    public ListenerEntry(Executor executor, FailureCallback callback) {
        this(executor, FAILURE, new Object(), callback, null);
    }

    public ListenerEntry(Executor executor, CancelCallback callback) {
        this(executor, CANCEL, new Object(), callback, null);
    }

    public ListenerEntry(Executor executor, CompleteCallback callback) {
        this(executor, COMPLETE, new Object(), callback, null);
    }

    /**
     * The entry doubles as a listener feeding result: onSuccess, onFailure and onCanceled complete
     * it, and only this constructor supplies one.
     */
    public ListenerEntry(Executor executor, SuccessTransform transform, AsyncResultImpl result) {
        this(executor, CONTINUATION, transform, null, result);
    }

    /**
     * Called by flushIfComplete after completion; schedules at most one task on executor, chosen
     * by mode and outcome, e.g. a FAILURE entry on a canceled result schedules nothing.
     */
    void dispatch(AsyncResultImpl source) {
        switch (mode) {
            case COMPLETE:
                executor.execute(new TaskDispatcher(source, 11, this));
                return;
            case FAILURE:
                // Only a result completed through setException passes both checks.
                if (!source.canceled && source.getException() != null) {
                    executor.execute(new TaskDispatcher(source, 12, this));
                }
                return;
            case SUCCESS:
                // isSuccessful requires completion, no cancel and no exception, so a
                // setResult(null) still counts.
                if (source.isSuccessful()) {
                    executor.execute(new TaskDispatcher(source, 13, this));
                }
                return;
            case CANCEL:
                if (source.canceled) {
                    // Cancel is run inline rather than through TaskDispatcher; the callback is
                    // read under target only when the executor runs the task.
                    executor.execute(() -> {
                        synchronized (target) {
                            if (callback != null) {
                                ((CancelCallback) callback).onCanceled();
                            }
                        }
                    });
                }
                return;
            default:
                // A continuation entry is scheduled whatever the outcome: success, failure or
                // cancel.
                executor.execute(new TaskDispatcher(source, 14, this));
        }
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
