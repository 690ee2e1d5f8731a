/* Stands in for the push SDK's in-app message callbacks (not served): the impression report. */
package app.inapp;

public interface ImpressionCallbacks {
    void onImpression();
}
