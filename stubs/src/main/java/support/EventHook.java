/*
 * The measurement SDK's event interceptor (AppMeasurementSdk.EventInterceptor) under the name the
 * code uses.
 */
package support;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public interface EventHook extends AppMeasurementSdk.EventInterceptor {
}
