/* Stand-in for the measurement library's flag group type read through p9_2.s. */
package com.google.android.gms.internal.measurement;

public interface o9_2 {
}
