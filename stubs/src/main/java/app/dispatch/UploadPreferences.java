/*
 * Stand-in for the measurement upload host's stored settings: the first-open time (0 while unset).
 */
package app.dispatch;

import android.content.Context;

public final class UploadPreferences extends HostComponent {
    public final LongPreference firstOpenTime;

    public UploadPreferences(MeasurementHost host) {
        super(host);
        this.firstOpenTime = new LongPreference(
                host.getContext().getSharedPreferences("com.google.android.gms.measurement.upload", Context.MODE_PRIVATE),
                "first_open_time", 0L);
    }
}
