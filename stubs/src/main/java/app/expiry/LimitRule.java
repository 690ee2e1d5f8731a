/*
 * Stand-in for the push SDK's in-app messaging (not served): a rate limit rule, under the name the
 * code uses: at most limit events per period (ms) under its key.
 */
package app.expiry;

public final class LimitRule {
    public final int limit;
    public final String key;
    public final long periodMs;

    public LimitRule(int limit, String key, long periodMs) {
        this.limit = limit;
        this.key = key;
        this.periodMs = periodMs;
    }
}
