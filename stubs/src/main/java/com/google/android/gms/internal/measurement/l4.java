/*
 * Stand-in for the measurement library's trigger-registration callback under the obfuscated name
 * the code uses: the event manager that registers (s) and the trigger URI record (r).
 */
package com.google.android.gms.internal.measurement;

public final class l4 {
    public final Object s;
    public final Object r;

    public l4(Object s, Object r) {
        this.s = s;
        this.r = r;
    }
}
