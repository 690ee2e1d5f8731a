package scheduling;

import app.function.CallableTask;

import deferred.Consumer;
import deferred.Provider;

import executors.ScheduledRunnable;
import executors.SchedulingExecutor;
import executors.SchedulingService;

import factories.EventRecord;

import futures.SchedulerContext;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import payloads.Payload;

import persistence.EventStore;
import persistence.RetryTimeUpdate;

import queries.StatementBatch;

import recording.Database;
import recording.DatabaseFactory;

import sync.Work;

import time.SystemClock2;

/**
 * The fields mean different things per role. schedule reads an executor, a task and a TimeUnit.
 * persist reads two Strings and a Payload. execute reads a TransportContext, an Iterable and an
 * EventRecord.
 */
public final class SchedulerTask implements Work, SchedulingService, Consumer {
    public final int taskType;
    public final Object transport;
    public final Object items;
    public final long delay;
    public final Object event;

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
        switch (taskType) {
            // Type 1 wraps items as a Callable. Any other type wraps it as a Runnable.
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
    public final void persist(Provider provider) {
        String transportName = (String) transport;
        String itemName = (String) items;
        long delay = this.delay;
        Payload payload = (Payload) event;
        ((Database) (DatabaseFactory) provider.get()).record(transportName, itemName, delay, payload);
    }

    @Override
    public final Object execute() {
        Iterable events = (Iterable) this.items;
        EventRecord record = (EventRecord) this.event;
        TransportContext transportContext = (TransportContext) this.transport;

        EventStore eventStore = (EventStore) transportContext.repository;

        // Count one more attempt for each of the given events
        if (events.iterator().hasNext()) {
            String update = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + EventStore.toIdList(events);
            // The same batch also counts, per transport, the events at 16 or more attempts.
            eventStore.inTransaction(new StatementBatch(eventStore, update,
                    "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", 2));
        }

        SystemClock2 systemClock = (SystemClock2)
                transportContext.clock;
        long now = systemClock.getTime();
        // Runs even when events is empty. For example, now 1000 and delay 500 store a retry time
        // of 1500, in the clock's units.
        eventStore.inTransaction(new RetryTimeUpdate(now + this.delay, record));
        return null;
    }

    /**
     * Always type 0. execute does not read taskType.
     */
    public SchedulerTask(TransportContext transportContext, Iterable events, EventRecord record, long delay) {
        super();
        this.taskType = 0;
        this.transport = transportContext;
        this.items = events;
        this.event = record;
        this.delay = delay;
    }
}
