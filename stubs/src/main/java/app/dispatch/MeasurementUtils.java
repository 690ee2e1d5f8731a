/*
 * Stand-in for the measurement library's utilities: hands a long value back to the wrapper's
 * result receiver in a Bundle under "r".
 */
package app.dispatch;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.t0;

public final class MeasurementUtils {
    private final MeasurementRuntime runtime;

    public MeasurementUtils(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public void sendLong(t0 receiver, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            receiver.g(bundle);
        } catch (RemoteException e) {
            runtime.log.warning.logWithArg("Error returning long value to wrapper", e);
        }
    }
}
