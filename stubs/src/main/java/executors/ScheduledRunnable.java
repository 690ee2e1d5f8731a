/*
 * Stands in for firebase-common's delegating scheduled executor's step for a Runnable (package-
 * private in the served library), under the name the code uses: when the scheduler runs it, the
 * command is handed to the executor's delegate as CallableTask's step does, its end (null) or
 * failure completing the context. kind is the merged step's number, as the caller passes it.
 */
package executors;

import app.function.CallableTask;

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
        new CallableTask(executor, () -> {
            command.run();
            return null;
        }, context, kind).call();
    }
}
