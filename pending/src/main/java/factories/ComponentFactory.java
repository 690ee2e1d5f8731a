package factories;

import java.util.concurrent.Executor;

import backend.Settings;
import factory.Factory;
import persistence.EventRepository;
import persistence.EventStore;
import persistence.Schema;
import persistence.StoreConfig;
import provider.Provider;
import scheduler.ExecutorScheduler;
import scheduler.Scheduler;
import scheduling.TransportBackend;
import scheduling.TransportContext;
import scheduling.Uploader;
import sync.Store;
import time.Clock;

/**
 * Builds one of three objects from five providers. The type picks which one, and the constructor's
 * Factory argument fills the third slot.
 */
public final class ComponentFactory implements Factory {
    public final int type;
    public final Provider primaryProvider;
    public final Provider secondaryProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    public ComponentFactory(Provider switchingProvider, Provider switchingProvider2, Factory aVar, Provider switchingProvider3, Provider switchingProvider4, int i) {
        this.type = i;
        this.primaryProvider = switchingProvider;
        this.secondaryProvider = switchingProvider2;
        this.thirdProvider = aVar;
        this.fourthProvider = switchingProvider3;
        this.fifthProvider = switchingProvider4;
    }

    /**
     * Each call asks the providers again. The casts assume the providers match the chosen type; a
     * mismatch fails with ClassCastException.
     */
    @Override
    public final Object get() {
        switch (this.type) {
            case 0: {
                Clock wallClock = (Clock) this.primaryProvider.get();
                Clock monotonicClock = (Clock) this.secondaryProvider.get();
                Scheduler config = (Scheduler) this.thirdProvider.get();
                TransportContext transportContext = (TransportContext) this.fourthProvider.get();
                TransportBackend transportBackend = (TransportBackend) this.fifthProvider.get();
                return new MessageClickListener(
                        wallClock,
                        monotonicClock,
                        config,
                        transportContext,
                        transportBackend);
            }

            // Type 1 builds an ExecutorScheduler, with arguments taken in the providers' slot
            // order.
            case 1: {
                Executor executor = (Executor) this.primaryProvider.get();
                Settings settings = (Settings) this.secondaryProvider.get();
                Uploader uploader = (Uploader) this.thirdProvider.get();
                EventRepository badge = (EventRepository) this.fourthProvider.get();
                Store store = (Store) this.fifthProvider.get();
                return new ExecutorScheduler(executor, settings, uploader, badge, store);
            }

            // Any type other than 0 or 1 lands here.
            default: {
                Clock monotonicClock =
                        (Clock) this.primaryProvider.get();
                Clock wallClock =
                        (Clock) this.secondaryProvider.get();
                StoreConfig first = (StoreConfig)
                        this.thirdProvider.get();
                Schema second = (Schema)
                        this.fourthProvider.get();
                // The fifth provider is passed on itself rather than resolved, so this call
                // fetches nothing from it.
                Provider options = this.fifthProvider;
                return new EventStore(monotonicClock, wallClock, first, second, options);
            }
        }
    }
}
