/* Stand-in for the measurement library's flag group holding the flag "measurement.toggle_flag.enable". */
package com.google.android.gms.internal.measurement;

import app.dispatch.MeasurementFlags;

public final class r9_2 implements o9_2 {
    public static final MeasurementFlags.Flag a = MeasurementFlags.define("measurement.toggle_flag.enable", Boolean.TRUE);
}
