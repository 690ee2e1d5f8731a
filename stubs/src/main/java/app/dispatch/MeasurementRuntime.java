/*
 * Stand-in for the measurement library's runtime object (the one that owns the worker thread, the
 * log, the utilities and the event manager), as read by app.dispatch.TaskDispatcher.
 */
package app.dispatch;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class MeasurementRuntime {
    public final Context context;
    public final Clock clock = DefaultClock.getInstance();
    public final MeasurementLog log = new MeasurementLog();
    public final MeasurementUtils utils;
    public final ConfigHolder config = new ConfigHolder();
    public final MeasurementPreferences preferences;
    public final EventManager events;
    private final Looper worker;

    public MeasurementRuntime(Context context) {
        this.context = context;
        HandlerThread thread = new HandlerThread("Measurement Worker");
        thread.start();
        this.worker = thread.getLooper();
        this.utils = new MeasurementUtils(this);
        this.preferences = new MeasurementPreferences(this);
        this.events = new EventManager(this);
    }

    public void checkOnWorkerThread() {
        if (Looper.myLooper() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    private static void checkCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkEvents(EventManager events) {
        checkCreated(events);
    }

    public static void checkUtils(MeasurementUtils utils) {
        checkCreated(utils);
    }

    public static void checkLog(MeasurementLog log) {
        checkCreated(log);
    }
}
