/*
 * Stands in for the push SDK's presence range (not served), as app/query/TimestampQuery reads it:
 * from startTime to endTime (epoch milliseconds), and the duration it has lasted.
 */
package app.json.attributes;

public class TimeRange {
    public final long startTime;
    public final long endTime;
    public final long duration;

    public TimeRange(long startTime, long endTime, long duration) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.duration = duration;
    }
}
