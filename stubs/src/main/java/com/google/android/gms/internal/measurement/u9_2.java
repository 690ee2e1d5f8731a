/* Stand-in for the measurement library's flag group type read through v9_2.s. */
package com.google.android.gms.internal.measurement;

public interface u9_2 {
}
