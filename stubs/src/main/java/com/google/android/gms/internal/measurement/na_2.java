/*
 * Stand-in for the measurement library's supplier of the session-id flag set (s), a Guava
 * Supplier as in the library.
 */
package com.google.android.gms.internal.measurement;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class na_2 {
    public static final Supplier<ma_2> s = Suppliers.ofInstance(new ma_2());

    private na_2() {
    }
}
