/*
 * Stand-in for the measurement library's DMA consent setting: the precedence of its source (lower
 * wins) and its stored form "<precedence>:<settings>".
 */
package app.dispatch;

public final class DmaConsent {
    /** Precedence of a setting that no source has made. */
    public static final int UNSET_PRECEDENCE = 100;

    public final int precedence;
    public final String serialized;

    public DmaConsent(int precedence, String settings) {
        this.precedence = precedence;
        this.serialized = precedence + ":" + settings;
    }

    public static DmaConsent fromSerialized(String serialized) {
        if (serialized == null) {
            return new DmaConsent(UNSET_PRECEDENCE, "");
        }
        int colon = serialized.indexOf(':');
        try {
            return new DmaConsent(Integer.parseInt(serialized.substring(0, colon)), serialized.substring(colon + 1));
        } catch (RuntimeException e) {
            return new DmaConsent(UNSET_PRECEDENCE, "");
        }
    }
}
