/*
 * Stands in for datatransport's per-priority delay limits (its SchedulerConfig.ConfigValue keeps
 * them behind abstract getters): the base delay and the largest delay, in milliseconds.
 */
package scheduling;

public final class IntervalLimit {
    public final long baseDelay;
    public final long maxDelay;

    public IntervalLimit(long baseDelay, long maxDelay) {
        this.baseDelay = baseDelay;
        this.maxDelay = maxDelay;
    }
}
