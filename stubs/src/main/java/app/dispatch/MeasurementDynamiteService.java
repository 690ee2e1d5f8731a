/*
 * The measurement library's AppMeasurementDynamiteService with the runtime it serves (field b),
 * which the library keeps in a package-private field.
 */
package app.dispatch;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public class MeasurementDynamiteService extends AppMeasurementDynamiteService {
    public MeasurementRuntime b;
}
