/*
 * Stand-in for the measurement service's remote interface, with the calls made to it.
 */
package app.dispatch;

import android.os.RemoteException;

public interface MeasurementServiceApi {
    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;

    void setConsent(boolean fromBackground, String packageName) throws RemoteException;
}
