/*
 * Builds one of three datatransport runtime objects, chosen by type, from five injected providers.
 * Each get call reads the providers in slot order, casts the results to the types the target
 * expects and constructs the object. Type 0 builds a transport runtime through
 * TransportRuntime_Factory, type 1 a DefaultScheduler and any other type an SQLite event store.
 * The same slots carry different types in each mode, so the wiring must match the type given.
 */
package factories;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.TransportRuntime_Factory;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

public final class ComponentFactory implements Factory {
    /**
     * Fixed at construction: 0 and 1 select their own cases, and any other value selects the event
     * store.
     */
    public final int type;
    public final Provider primaryProvider;
    public final Provider secondaryProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    /**
     * The Factory argument fills the third slot, and since a Factory is a Provider it is read like
     * the others.
     */
    public ComponentFactory(Provider switchingProvider, Provider switchingProvider2, Factory aVar, Provider switchingProvider3, Provider switchingProvider4, int i) {
        this.type = i;
        this.primaryProvider = switchingProvider;
        this.secondaryProvider = switchingProvider2;
        this.thirdProvider = aVar;
        this.fourthProvider = switchingProvider3;
        this.fifthProvider = switchingProvider4;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0: {
                // If a provider supplies the wrong type, these casts throw ClassCastException
                // during get, not at construction.
                Clock wallClock = (Clock) this.primaryProvider.get();
                Clock monotonicClock = (Clock) this.secondaryProvider.get();
                Scheduler config = (Scheduler) this.thirdProvider.get();
                Uploader transportContext = (Uploader) this.fourthProvider.get();
                WorkInitializer transportBackend = (WorkInitializer) this.fifthProvider.get();
                // The arguments go in slot order: two clocks, then a Scheduler, an Uploader and a
                // WorkInitializer.
                return TransportRuntime_Factory.newInstance(
                        wallClock,
                        monotonicClock,
                        config,
                        transportContext,
                        transportBackend);
            }

            // Type 1 builds a DefaultScheduler, with arguments taken in the providers' slot
            // order.
            case 1: {
                Executor executor = (Executor) this.primaryProvider.get();
                BackendRegistry settings = (BackendRegistry) this.secondaryProvider.get();
                WorkScheduler uploader = (WorkScheduler) this.thirdProvider.get();
                EventStore badge = (EventStore) this.fourthProvider.get();
                SynchronizationGuard store = (SynchronizationGuard) this.fifthProvider.get();
                return new DefaultScheduler(executor, settings, uploader, badge, store);
            }

            default: {
                Clock monotonicClock =
                        (Clock) this.primaryProvider.get();
                Clock wallClock =
                        (Clock) this.secondaryProvider.get();
                // The third and fourth values are passed untyped, so no cast checks them here.
                Object first =
                        this.thirdProvider.get();
                Object second =
                        this.fourthProvider.get();
                // The fifth provider is passed as itself rather than through get, so it is not
                // resolved during this call.
                Provider options = this.fifthProvider;
                return SQLiteEventStore_Factory.newInstance(monotonicClock, wallClock, first, second, options);
            }
        }
    }
}
