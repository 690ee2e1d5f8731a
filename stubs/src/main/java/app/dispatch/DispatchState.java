/*
 * Stands in for the push SDK's segmentation data (not served), as app/query/TimestampQuery reads it:
 * value is the presence in effect (an app.json.attributes.TimeRange), or null.
 */
package app.dispatch;

public class DispatchState {
    public final Object value;

    public DispatchState(Object value) {
        this.value = value;
    }
}
