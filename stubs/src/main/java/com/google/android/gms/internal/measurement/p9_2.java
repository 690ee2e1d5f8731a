/* Stand-in for the measurement library's supplier of the flag group r9_2 (s.get() makes it). */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class p9_2 {
    public static final Supplier<Object> s = r9_2::new;

    private p9_2() {
    }
}
