/*
 * Stands in for firebase-common's delegating scheduled future's resolver (package-private in the
 * served library), under the name the code uses: given the completer of a future, it schedules the
 * work that completes it and returns the scheduler's own future.
 */
package executors;

import futures.SchedulerContext;

import java.util.concurrent.ScheduledFuture;

public interface SchedulingService {
    ScheduledFuture schedule(SchedulerContext context);
}
