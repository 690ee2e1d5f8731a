package com.google.android.gms.internal.measurement;

/**
 * The string building that the compiler drew out of a caller's message template, under the name
 * the code calls it by.
 */
public final class b4_2 {
    private b4_2() {
    }

    /** The text, the number and the text after it, joined. */
    public static String k(String before, int value, String after) {
        return before + value + after;
    }
}
