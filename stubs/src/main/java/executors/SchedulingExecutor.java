/*
 * Stands in for firebase-common's delegating scheduled executor (package-private in the served
 * library), under the name the code uses: a scheduler that only keeps time (scheduler) and the
 * executor that the work is handed to when it is due (delegate).
 */
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulingExecutor {
    public final ExecutorService delegate;
    public final ScheduledExecutorService scheduler;

    public SchedulingExecutor(ExecutorService delegate, ScheduledExecutorService scheduler) {
        this.delegate = delegate;
        this.scheduler = scheduler;
    }
}
