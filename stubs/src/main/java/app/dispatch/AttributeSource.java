/*
 * Stands in for the push SDK's segmentation data (not served), as app/json/attributes reads it: data
 * is the JSONObject of attributes a query reads, value (DispatchState) the presence in effect.
 */
package app.dispatch;

public class AttributeSource extends DispatchState {
    public final Object data;

    public AttributeSource(Object data, Object value) {
        super(value);
        this.data = data;
    }
}
