/*
 * Serves three roles through one set of untyped fields. As a SchedulingService it schedules a
 * wrapped task on an executor's scheduler. As a DeferredHandler it records an event in the
 * Database that a Provider supplies. As a critical section it records failure for a batch of
 * events and writes the context's next call time. taskType only changes behaviour in schedule;
 * execute relies on the four-argument constructor, which fixes type 0.
 */
package scheduling;

import app.function.CallableTask;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import executors.ScheduledRunnable;
import executors.SchedulingExecutor;
import executors.SchedulingService;

import futures.SchedulerContext;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import payloads.Payload;

import recording.Database;
import recording.DatabaseFactory;

import time.SystemClock2;

/**
 * The fields mean different things per role. schedule reads an executor, a task and a TimeUnit.
 * handle reads two Strings and a Payload. execute reads a TransportContext, an Iterable and an
 * EventRecord.
 */
public final class SchedulerTask implements SynchronizationGuard.CriticalSection<Object>, SchedulingService,
        Deferred.DeferredHandler {
    public final int taskType;
    public final Object transport;
    public final Object items;
    public final long delay;
    public final Object event;

    /**
     * General constructor for the schedule and handle roles; the caller must put objects of the
     * types each role casts to in the matching slots.
     */
    public SchedulerTask(Object transport, Object items, long delay, Object event, int type) {
        this.taskType = type;
        this.transport = transport;
        this.items = items;
        this.delay = delay;
        this.event = event;
    }

    @Override
    public final ScheduledFuture schedule(SchedulerContext context) {
        SchedulingExecutor executor = (SchedulingExecutor) this.transport;
        long delay = this.delay;
        TimeUnit timeUnit = (TimeUnit) this.event;
        // Type 1 treats items as a Callable and wraps it in a CallableTask; every other type, type
        // 0 included, treats it as a Runnable in a ScheduledRunnable. Both are scheduled with the
        // stored delay in the TimeUnit held in event.
        switch (taskType) {
            case 1: {
                CallableTask task = new CallableTask(executor, (Callable) this.items, context, 1);
                return executor.scheduler.schedule(task, delay, timeUnit);
            }
            default: {
                ScheduledRunnable task = new ScheduledRunnable(executor, (Runnable) this.items, context, 2);
                return executor.scheduler.schedule(task, delay, timeUnit);
            }
        }
    }

    @Override
    public final void handle(Provider provider) {
        String transportName = (String) transport;
        String itemName = (String) items;
        long delay = this.delay;
        Payload payload = (Payload) event;
        ((Database) (DatabaseFactory) provider.get()).record(transportName, itemName, delay, payload);
    }

    @Override
    public final Object execute() {
        Iterable events = (Iterable) this.items;
        com.google.android.datatransport.runtime.TransportContext record =
                (com.google.android.datatransport.runtime.TransportContext) this.event;
        TransportContext transportContext = (TransportContext) this.transport;

        EventStore eventStore = transportContext.repository;

        // Count one more attempt for each of the given events; the store also counts, per
        // transport, the events dropped at the most attempts.
        if (events.iterator().hasNext()) {
            eventStore.recordFailure(events);
        }

        SystemClock2 systemClock = (SystemClock2)
                transportContext.clock;
        long now = systemClock.getTime();
        // The next call time is written even when events is empty. With now at 1000 and a delay of
        // 500 it is stored as 1500, in the clock's units.
        eventStore.recordNextCallTime(record, now + this.delay);
        // The critical section has no result to give, so execute returns null.
        return null;
    }

    /**
     * Fixes taskType to 0 and stores each argument in the slot that execute casts it from.
     */
    public SchedulerTask(TransportContext transportContext, Iterable events,
            com.google.android.datatransport.runtime.TransportContext record, long delay) {
        super();
        this.taskType = 0;
        this.transport = transportContext;
        this.items = events;
        this.event = record;
        this.delay = delay;
    }
}
