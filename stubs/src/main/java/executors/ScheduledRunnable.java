/*
 * Stands in for firebase-common's delegating scheduled executor's step for a Runnable (package-
 * private in the served library), under the name the code uses: when the scheduler runs it, the
 * command is handed to the executor's delegate, and its end (null) or failure completes the
 * context. kind is the merged step's number, as the caller passes it.
 */
package executors;

import futures.SchedulerContext;

public final class ScheduledRunnable implements Runnable {
    public final SchedulingExecutor executor;
    public final Runnable command;
    public final SchedulerContext context;
    public final int kind;

    public ScheduledRunnable(SchedulingExecutor executor, Runnable command, SchedulerContext context, int kind) {
        this.executor = executor;
        this.command = command;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        executor.delegate.execute(() -> {
            try {
                command.run();
                context.set(null);
            } catch (Exception e) {
                context.setException(e);
            }
        });
    }
}
