/*
 * Immutable value pairing an int code and a label with a millisecond timestamp.
 */
package app.expiry;

public final class TimestampedItem {
    public final int code;
    public final String label;
    public final long timestampMillis;

    public TimestampedItem(int code, String label, long timestampMillis) {
        this.label = label;
        this.timestampMillis = timestampMillis;
        this.code = code;
    }
}
