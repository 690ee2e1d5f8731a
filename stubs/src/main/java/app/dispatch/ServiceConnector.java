/*
 * Stand-in for the measurement library's link to the measurement service: the bound service (null
 * while disconnected), consent sent to it, and the time of its last successful call.
 */
package app.dispatch;

import android.os.RemoteException;

public class ServiceConnector extends MeasurementComponent {
    public MeasurementServiceApi service;
    public boolean reconnectRequested;
    public boolean consentPending;
    public long lastActiveTime;

    public ServiceConnector(MeasurementRuntime runtime) {
        super(runtime);
    }

    public void reconnect() {
        checkOnWorkerThread();
        reconnectRequested = service == null;
    }

    public void markServiceActive() {
        checkOnWorkerThread();
        lastActiveTime = getClock().elapsedRealtime();
    }

    public void sendConsent(boolean fromBackground) {
        MeasurementServiceApi api = service;
        if (api == null) {
            consentPending = true;
            reconnect();
            return;
        }
        try {
            api.setConsent(fromBackground, getContext().getPackageName());
            consentPending = false;
            markServiceActive();
        } catch (RemoteException e) {
            getLog().error.logWithArg("Failed to send consent settings to the service", e);
        }
    }
}
