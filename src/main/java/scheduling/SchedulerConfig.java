/*
 * Pairs a clock with a per-Priority IntervalLimit map and uses them to compute the wait before the
 * next attempt. equals, hashCode and toString all cover both fields.
 */
package scheduling;

import java.util.Map;

import com.google.android.datatransport.Priority;

import time.Clock;
import time.SystemClock2;

public final class SchedulerConfig {
    public final Clock clock;
    public final Map<Priority, IntervalLimit> values;

    public long computeNextDelay(Priority priority, long minTimestamp, int attempt) {
        SystemClock2 systemClock2 = (SystemClock2) this.clock;
        // elapsedTime is the time left until minTimestamp. Once minTimestamp has passed it is
        // negative, so it never wins the max below.
        long elapsedTime = minTimestamp - systemClock2.getTime();
        // A priority absent from values leaves intervalLimit null, and the formula below then
        // throws NullPointerException.
        IntervalLimit intervalLimit = (IntervalLimit) this.values.get(priority);
        // Exponential backoff on the attempt number, capped by the maximum delay
        long max = (long) (Math.pow(3.0d, attempt - 1) * intervalLimit.baseDelay *
                Math.max(1.0d,
                        Math.log(10000.0d) / Math.log((intervalLimit.baseDelay > 1 ? intervalLimit.baseDelay : 2L) *
                                (attempt - 1))));
        // For baseDelay 1000 and attempt 2, max is 3 * 1000 * (log 10000 / log 1000) = 4000. The
        // result is that value raised to elapsedTime if that is larger, then capped at maxDelay.
        return Math.min(Math.max(max, elapsedTime), intervalLimit.maxDelay);
    }

    /**
     * Both arguments are required; a null clock or map throws NullPointerException before any
     * field is set.
     */
    public SchedulerConfig(Clock clock, Map map) {
        if (clock == null) {
            throw new NullPointerException("Null clock");
        } else {
            this.clock = clock;
            if (map == null) {
                throw new NullPointerException("Null values");
            } else {
                this.values = map;
            }
        }
    }

    public boolean equals(Object obj) {
        boolean zero = true;
        if (obj == this) {
            return true;
        } else if (!(obj instanceof SchedulerConfig)) {
            return false;
        } else {
            SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
            return this.clock.equals(schedulerConfig.clock) && this.values.equals(
                    schedulerConfig.values) ? zero : false;
        }
    }

    public int hashCode() {
        // Combines both field hashes with the constant 1000003, over the same two fields that
        // equals compares.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SchedulerConfig{clock=");
        sb.append(this.clock);
        sb.append(", values=");
        sb.append(this.values);
        sb.append("}");
        return sb.toString();
    }
}
