/*
 * Kotlin's string concatenation helper (Intrinsics.stringPlus) under the name the code calls.
 */
package strings;

import kotlin.jvm.internal.Intrinsics;

public final class Strings {
    private Strings() {
    }

    public static String concat(String first, Object second) {
        return Intrinsics.stringPlus(first, second);
    }
}
