/*
 * Stand-in for the measurement library's upload host: its components, the tasks queued until it
 * runs them, and the start of uploads.
 */
package app.dispatch;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

import java.util.ArrayList;
import java.util.List;

public class MeasurementHost {
    private final MeasurementRuntime runtime;
    private final ConfigHolder configHolder = new ConfigHolder();
    public ConfigProvider configProvider;
    public List<Runnable> pendingTasks;
    public NetworkStateReceiver networkStateReceiver;
    public EventDatabase database;
    public UploadPreferences uploadPreferences;
    public EventFilter eventFilter;
    public AudienceEvaluator audienceEvaluator;
    public SessionManager sessionManager;
    public NetworkClient networkClient;
    public int initializedComponents;
    public int expectedComponents;
    public boolean initialized;
    public boolean uploadsStarted;

    public MeasurementHost(MeasurementRuntime runtime, ConfigProvider configProvider) {
        this.runtime = runtime;
        this.configProvider = configProvider;
    }

    public static void checkDatabase(EventDatabase database) {
        if (database == null) {
            throw new IllegalStateException("Upload Component not created");
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("UploadController is not initialized");
        }
    }

    public MeasurementRuntime getScheduler() {
        return runtime;
    }

    public ConfigHolder getConfigHolder() {
        return configHolder;
    }

    public MeasurementLog getLog() {
        return runtime.log;
    }

    public Context getContext() {
        return runtime.context;
    }

    public Clock getClock() {
        return runtime.clock;
    }

    public void runPendingTasks() {
        getScheduler().checkOnWorkerThread();
        if (!uploadsStarted || pendingTasks == null) {
            return;
        }
        List<Runnable> tasks = new ArrayList<>(pendingTasks);
        pendingTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
    }

    public void startUploads() {
        getScheduler().checkOnWorkerThread();
        uploadsStarted = true;
        runPendingTasks();
    }
}
