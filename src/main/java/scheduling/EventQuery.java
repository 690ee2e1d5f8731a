package scheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Runs a query of the event store for one transport context inside a store transaction.
 */
public final class EventQuery implements SynchronizationGuard.CriticalSection<Object> {
    @Override
    public final Object execute() {
        switch (taskType) {
            // Any type other than 0 loads the context's batch and returns an Iterable.
            default: {
                EventStore eventStore = this.owner.repository;
                com.google.android.datatransport.runtime.TransportContext record = this.spec;
                return eventStore.loadBatch(record);
            }
            // Type 0 asks whether the context has pending events and returns a Boolean.
            case 0: {
                EventStore eventStore = this.owner.repository;
                com.google.android.datatransport.runtime.TransportContext record = this.spec;
                return eventStore.hasPendingEventsFor(record);
            }
        }
    }

    public final int taskType;
    public final TransportContext owner;
    public final com.google.android.datatransport.runtime.TransportContext spec;

    public EventQuery(TransportContext transportContext,
            com.google.android.datatransport.runtime.TransportContext eventRecord, int type) {
        super();
        this.taskType = type;
        this.owner = transportContext;
        this.spec = eventRecord;
    }
}
