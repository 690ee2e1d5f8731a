/* Stand-in for the measurement library's supplier of the flag group y9 (s.get() makes it). */
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class w9_2 {
    public static final Supplier<Object> s = y9::new;

    private w9_2() {
    }
}
