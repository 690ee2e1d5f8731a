/* Stands in for the push SDK's relative time (not served): the time it gives for the current time now. */
package app.geo;

public interface TimeSource {
    long resolve(long now);
}
