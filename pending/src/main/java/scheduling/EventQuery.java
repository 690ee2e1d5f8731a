package scheduling;

import factories.EventRecord;

import persistence.EventStore;
import persistence.TransportQuery;

import sync.Work;

/**
 * Runs a TransportQuery for one event inside a store transaction.
 */
public final class EventQuery implements Work {
    @Override
    public final Object execute() {
        switch (taskType) {
            // Any type other than 0 runs query mode 1 and returns an Iterable.
            default: {
                EventStore eventStore = (EventStore) this.owner.repository;
                EventRecord record = this.spec;
                return (Iterable) eventStore.inTransaction(
                        new TransportQuery(eventStore, record, 1));
            }
            // Type 0 runs query mode 0 and returns a Boolean.
            case 0: {
                EventStore eventStore = (EventStore) this.owner.repository;
                EventRecord record = this.spec;
                return ((Boolean) eventStore.inTransaction(
                        new TransportQuery(eventStore, record, 0)));
            }
        }
    }

    public final int taskType;
    public final TransportContext owner;
    public final EventRecord spec;

    public EventQuery(TransportContext transportContext, EventRecord eventRecord, int type) {
        super();
        this.taskType = type;
        this.owner = transportContext;
        this.spec = eventRecord;
    }
}
