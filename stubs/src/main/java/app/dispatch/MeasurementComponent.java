/*
 * Stand-in for the measurement library's base of its runtime components: each reaches the worker
 * thread check, log, context and clock through the runtime it was made with (field source).
 */
package app.dispatch;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public abstract class MeasurementComponent {
    public final Object source;
    private boolean initialized;

    protected MeasurementComponent(MeasurementRuntime runtime) {
        this.source = runtime;
    }

    protected final MeasurementRuntime runtime() {
        return (MeasurementRuntime) source;
    }

    public void initialize() {
        initialized = true;
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void checkOnWorkerThread() {
        runtime().checkOnWorkerThread();
    }

    public MeasurementLog getLog() {
        return runtime().log;
    }

    public Context getContext() {
        return runtime().context;
    }

    public Clock getClock() {
        return runtime().clock;
    }

    public MeasurementPreferences getPreferences() {
        return runtime().preferences;
    }
}
