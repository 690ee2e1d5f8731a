/* Stand-in for the measurement library's flag group holding the flag "measurement.boolean_flag.enable". */
package com.google.android.gms.internal.measurement;

import app.dispatch.MeasurementFlags;

public final class x9 implements u9_2 {
    public static final MeasurementFlags.Flag a = MeasurementFlags.define("measurement.boolean_flag.enable", Boolean.FALSE);
}
