package scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

/**
 * datatransport's Uploader under the name the code uses. The parts it is built from stay where
 * the code reads them (the served class keeps them private): the context, the event store
 * (repository), the work scheduler (uploader), the guard (store) and the wall clock (clock).
 */
public class TransportContext extends Uploader {
    public final Context context;
    public final EventStore repository;
    public final WorkScheduler uploader;
    public final SynchronizationGuard store;
    public final Clock clock;

    public TransportContext(Context context, BackendRegistry backendRegistry, EventStore eventStore,
            WorkScheduler workScheduler, Executor executor, SynchronizationGuard guard, Clock clock,
            Clock uptimeClock, ClientHealthMetricsStore clientHealthMetricsStore) {
        super(context, backendRegistry, eventStore, workScheduler, executor, guard, clock, uptimeClock,
                clientHealthMetricsStore);
        this.context = context;
        this.repository = eventStore;
        this.uploader = workScheduler;
        this.store = guard;
        this.clock = clock;
    }
}
