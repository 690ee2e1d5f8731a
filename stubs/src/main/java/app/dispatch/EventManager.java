/*
 * Stand-in for the measurement library's event front end: the event hook, the app identity, the
 * measurement-enabled setting and the queue of trigger registrations (one runs at a time).
 */
package app.dispatch;

import java.util.ArrayDeque;
import java.util.Deque;

import session.SessionResolver;
import support.EventHook;

public class EventManager extends MeasurementComponent {
    public EventHook eventHook;
    public boolean triggerRegistrationRunning;
    public final Deque<Runnable> pendingTriggers = new ArrayDeque<>();
    public Boolean measurementEnabled;
    private final AppIdentity appIdentity = new AppIdentity();
    private final SessionResolver sessionResolver;
    private final ServiceConnector remoteService;

    public EventManager(MeasurementRuntime runtime) {
        super(runtime);
        this.sessionResolver = new SessionResolver(runtime);
        this.remoteService = new ServiceConnector(runtime);
    }

    public AppIdentity getAppIdentity() {
        return appIdentity;
    }

    public SessionResolver getSessionResolver() {
        return sessionResolver;
    }

    public ServiceConnector getRemoteService() {
        return remoteService;
    }

    public void registerNextTrigger() {
        checkOnWorkerThread();
        if (triggerRegistrationRunning) {
            return;
        }
        Runnable next = pendingTriggers.poll();
        if (next != null) {
            triggerRegistrationRunning = true;
            next.run();
        }
    }

    public void setMeasurementEnabled(Boolean enabled, boolean persist) {
        measurementEnabled = enabled;
        if (persist) {
            if (enabled == null) {
                getPreferences().getSharedPreferences().edit().remove("measurement_enabled").apply();
            } else {
                getPreferences().getSharedPreferences().edit().putBoolean("measurement_enabled", enabled).apply();
            }
        }
    }
}
