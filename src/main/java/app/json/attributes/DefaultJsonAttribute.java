/*
 * Reads the values that a query selects from the source's data, which must be a JSONObject, using
 * the shared readValues path walk.
 */
package app.json.attributes;

import app.dispatch.AttributeSource;

import java.util.List;

import org.json.JSONObject;

import app.query.VisitingQuery;

public final class DefaultJsonAttribute extends JsonAttributeBase {

    @Override
    public final List getValues(VisitingQuery query) {
        // The cast fails if the source's data is not a JSONObject.
        return readValues(query, (JSONObject) source.data);
    }

    protected DefaultJsonAttribute(AttributeSource source) {
        super(source);
    }

}
