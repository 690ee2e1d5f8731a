/*
 * Stand-in for the measurement library's session-id flag set under the obfuscated name the code
 * uses; the code only checks that one is supplied (na_2.s).
 */
package com.google.android.gms.internal.measurement;

public final class ma_2 {
}
