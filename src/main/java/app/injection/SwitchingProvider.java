/*
 * Resolves one AppComponent binding chosen by an index fixed at construction, so a single class
 * can stand in for many providers. Nothing is resolved when the object is built; the component is
 * read only when get is called. Indexes 0, 4, 5, 6 and 8, and the default branch, read a component
 * field and reject a null result through BillingQueries.checkNotNull. Indexes 2 and 3 build a new
 * object on each call instead of reading a shared binding. Indexes 1 and 7 go through
 * providesNotificationService.
 */
package app.injection;

import ca.LocalDatabase;

import ka.ApiClient;
import ka.BackendService;
import ka.Notifier;
import ka.PrefsStore;
import ka.TaskScheduler;

import se.ItemClickListener;

import y7.BillingQueries;

/**
 * Index-switched {@link kf.InstanceProvider}: each instance hands out the
 * {@link AppComponent} binding selected by {@code index}.
 */
public final class SwitchingProvider implements kf.InstanceProvider {
    public final AppComponent component;
    public final int index;

    public SwitchingProvider(AppComponent component, int index) {
        this.component = component;
        this.index = index;
    }

    /**
     * Serves indexes 1 and 7: index 1 reads the cache binding, any other
     * index the alarm binding.
     */
    public final ItemClickListener providesNotificationService() {
        switch (index) {
            case 1: {
                // Index 1 reaches the component's cacheProvider, which is built on
                // storageProvider.
                ItemClickListener listener = (ItemClickListener) component.cacheProvider.get();
                BillingQueries.checkNotNull("Cannot return null from a non-@Nullable component method", listener);
                return listener;
            }
            default: {
                ItemClickListener listener = (ItemClickListener) component.alarmProvider.get();
                BillingQueries.checkNotNull("Cannot return null from a non-@Nullable component method", listener);
                return listener;
            }
        }
    }

    /**
     * The index switch runs on every call, so the cost and sharing of the result depend on the
     * index. With index 5, for example, each call returns the single memoized scheduler, while
     * with index 3 each call returns a fresh SubscriptionManager.
     */
    @Override
    public final Object get() {
        switch (index) {
            case 0: {
                PrefsStore prefsStore = (PrefsStore) component.prefsProvider.get();
                BillingQueries.checkNotNull("Cannot return null from a non-@Nullable component method", prefsStore);
                return prefsStore;
            }
            case 1: return providesNotificationService();
            // A new instance on every call, so callers never share one.
            case 2: return new app.expiry.TimestampedItem(1, "APP_FOREGROUND_ONE_PER_DAY_LIMITER_KEY", 60000L);
            case 3: return new na.SubscriptionManager();
            case 4: {
                ApiClient apiClient = (ApiClient) component.clientProvider.get();
                BillingQueries.checkNotNull("Cannot return null from a non-@Nullable component method", apiClient);
                return apiClient;
            }
            case 5: {
                TaskScheduler scheduler = (TaskScheduler) component.schedulerProvider.get();
                BillingQueries.checkNotNull("Cannot return null from a non-@Nullable component method", scheduler);
                return scheduler;
            }
            case 6: {
                LocalDatabase database = (LocalDatabase) component.databaseProvider.get();
                BillingQueries.checkNotNull("Cannot return null from a non-@Nullable component method", database);
                return database;
            }
            // Same helper as index 1; inside it, 7 falls to the alarm branch.
            case 7: return providesNotificationService();
            case 8: {
                Notifier notifier = (Notifier) component.notificationProvider.get();
                BillingQueries.checkNotNull("Cannot return null from a non-@Nullable component method", notifier);
                return notifier;
            }
            // Reached by index 9 and by any index outside 0 to 8, so a mistyped index still
            // returns the backend service rather than failing.
            default: {
                BackendService backendService = (BackendService) component.serviceProvider.get();
                BillingQueries.checkNotNull("Cannot return null from a non-@Nullable component method", backendService);
                return backendService;
            }
        }
    }
}
