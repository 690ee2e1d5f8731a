package text;

/**
 * String concatenation helpers shared by several callers: each joins its arguments in order.
 */
public final class DurationTextBuilder {

    private DurationTextBuilder() {
    }

    /** text followed by separator, e.g. ("Terms", ", ") gives "Terms, ". */
    public static String appendSeparator(String text, String separator) {
        return text + separator;
    }

    /** prefix, value and suffix joined. */
    public static String format(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends value and end to builder and returns the whole text. */
    public static String finishBuilder(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
