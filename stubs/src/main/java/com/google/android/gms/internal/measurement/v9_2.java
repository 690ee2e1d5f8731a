/* Stand-in for the measurement library's supplier of the flag group x9 (s.get() makes it). */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class v9_2 {
    public static final Supplier<Object> s = x9::new;

    private v9_2() {
    }
}
