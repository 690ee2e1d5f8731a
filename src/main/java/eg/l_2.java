package eg;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions (StringsKt) under the names the code calls.
 */
public final class l_2 {
    private l_2() {
    }

    /** CharSequence.contains(other, ignoreCase). */
    public static boolean G(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** String.startsWith(prefix, ignoreCase). */
    public static boolean i0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** String.endsWith(suffix). */
    public static boolean J(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /** CharSequence.isBlank(). */
    public static boolean S(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** String?.equals(other, ignoreCase = true). */
    public static boolean K(String text, String other) {
        return StringsKt.equals(text, other, true);
    }
}
