/*
 * Play services' task implementation under the name the code uses: completes once (value, failure
 * or cancel) and then hands itself to every queued listener entry, in the order they were added.
 */
package tasks;

import java.util.Queue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public final class AsyncResultImpl extends AsyncResult {
    /**
     * Guards complete, result and exception; canceled is volatile so ListenerEntry can also read
     * it outside the lock.
     */
    private final Object lock = new Object();
    /**
     * A concurrent queue, so entries are added and polled without holding the lock.
     */
    public final Queue<ListenerEntry> listeners = new ConcurrentLinkedQueue<>();
    private boolean complete;
    public volatile boolean canceled;
    private Object result;
    private Exception exception;

    @Override
    public Object getResult() {
        synchronized (lock) {
            // Checks run in this order: pending first, then canceled, then failed, where the
            // stored exception is rethrown wrapped.
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                throw new ResultExecutionException(exception);
            }
            return result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    @Override
    public AsyncResult addSuccessCallback(Executor executor, SuccessCallback callback) {
        listeners.add(new ListenerEntry(executor, callback));
        // Flushing right after adding means a listener added once the result is done runs at once;
        // if completion races in between, poll still hands the entry out only once.
        flushIfComplete();
        return this;
    }

    /**
     * A second completion of any kind throws; listeners are flushed after the lock is released, so
     * no callback is scheduled while it is held.
     */
    private void complete(Object value, Exception failure, boolean cancel) {
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            canceled = cancel;
        }
        flushIfComplete();
    }

    public void setResult(Object value) {
        complete(value, null, false);
    }

    public void setException(Exception failure) {
        // Rejecting null keeps a failed result from reading as successful in isSuccessful.
        if (failure == null) {
            throw new NullPointerException("Exception must not be null");
        }
        complete(null, failure, false);
    }

    public void setCanceled() {
        complete(null, null, true);
    }

    public void flushIfComplete() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        ListenerEntry entry;
        while ((entry = listeners.poll()) != null) {
            entry.dispatch(this);
        }
    }
}
