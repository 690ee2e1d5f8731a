/* Stands in for the push SDK's in-app impression timer callback (not served). */
package app.timer;

public interface ImpressionTimerListener {
    void onImpressionTimerFinished();
}
