/*
 * Play services' RuntimeExecutionException under the name the code uses: wraps the exception that
 * failed a result when its value is read.
 */
package tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;

public class ResultExecutionException extends RuntimeExecutionException {
    public ResultExecutionException(Throwable cause) {
        super(cause);
    }
}
