/*
 * Stands in for firebase-common's delegating scheduled executor's step for a Callable (package-
 * private in the served library), under the name the code uses: when the scheduler calls it, the
 * callable is submitted to the executor's delegate, and its result or failure completes the
 * context. kind is the merged step's number, as the caller passes it.
 */
package app.function;

import executors.SchedulingExecutor;

import futures.SchedulerContext;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class CallableTask implements Callable<Future<?>> {
    public final SchedulingExecutor executor;
    public final Callable<?> callable;
    public final SchedulerContext context;
    public final int kind;

    public CallableTask(SchedulingExecutor executor, Callable<?> callable, SchedulerContext context, int kind) {
        this.executor = executor;
        this.callable = callable;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Future<?> call() {
        return executor.delegate.submit(() -> {
            try {
                context.set(callable.call());
            } catch (Exception e) {
                context.setException(e);
            }
        });
    }
}
