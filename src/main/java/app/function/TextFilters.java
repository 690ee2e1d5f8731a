package app.function;

import enums.EnumEntryList;

/**
 * Helpers the code's enums and screens call under this name. entriesOf builds an enum's entries
 * (Kotlin's EnumEntries) from its values().
 */
public final class TextFilters {
    private TextFilters() {
    }

    public static <E extends Enum<E>> EnumEntryList<E> entriesOf(E[] values) {
        return new EnumEntryList<>(values);
    }

    /** A form field's text is valid when it holds more than white space. */
    public static boolean isValidText(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** Logs an error's message (which may be null). */
    public static void logError(String message) {
        timber.log.Timber.Forest.e(String.valueOf(message));
    }
}
