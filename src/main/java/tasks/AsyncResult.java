/*
 * Play services' Task under the name the code uses, with the members the code calls: the value
 * (getResult throws while pending, when canceled or failed), the failure, and success listeners.
 */
package tasks;

import java.util.concurrent.Executor;

public abstract class AsyncResult {
    public abstract Object getResult();

    public abstract Exception getException();

    public abstract AsyncResult addSuccessCallback(Executor executor, SuccessCallback callback);
}
