/*
 * Reads query values from the JSONObject given at construction rather than from the source's data.
 * The source is still handed to the base class.
 */
package app.json.attributes;

import app.dispatch.AttributeSource;

import java.util.List;

import org.json.JSONObject;

import app.query.VisitingQuery;

public final class JsonObjectAttribute extends JsonAttributeBase {

    public final JSONObject jsonObject;

    public JsonObjectAttribute(AttributeSource source, JSONObject jsonObject) {
        super(source);
        this.jsonObject = jsonObject;
    }

    @Override
    public final List getValues(VisitingQuery query) {
        // The same path walk as the default attribute, applied to the stored object instead.
        return readValues(query, jsonObject);
    }

}
