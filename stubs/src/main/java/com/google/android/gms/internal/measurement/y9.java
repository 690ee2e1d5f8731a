/* Stand-in for the measurement library's flag group holding the flag "measurement.integer_flag.value". */
package com.google.android.gms.internal.measurement;

import app.dispatch.MeasurementFlags;

public final class y9 implements z9_2 {
    public static final MeasurementFlags.Flag c = MeasurementFlags.define("measurement.integer_flag.value", Long.valueOf(100L));
}
