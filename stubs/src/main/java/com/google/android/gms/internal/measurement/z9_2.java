/* Stand-in for the measurement library's flag group type read through w9_2.s. */
package com.google.android.gms.internal.measurement;

public interface z9_2 {
}
