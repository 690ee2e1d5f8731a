/*
 * Reads attribute values out of JSON for a query. readValues joins the path parts of the query and
 * all of its VisitingQuery ancestors, walks that path through nested objects and arrays, and turns
 * the result into a list. For custom date attributes, date strings are converted to epoch
 * milliseconds. compareValues orders single values of the kinds JSON holds: null, boolean, number
 * and string.
 */
package app.json.attributes;

import app.dispatch.AttributeSource;

import com.wonderpush.sdk.e_2;
import com.wonderpush.sdk.r_2;

import i0.Node;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.geo.DateParser;
import app.geo.ValueProvider;
import app.geo.ValueVisitor;

import app.logging.Logger2;

import app.query.VisitingQuery;

public abstract class JsonAttributeBase implements ValueVisitor, ValueProvider {

    public final boolean debug = r_2.a;
    public final AttributeSource source;

    public JsonAttributeBase(AttributeSource source) {
        this.source = source;
    }

    /**
     * JSON null is treated as null. null against null gives 0. When only b is null, it is replaced
     * by the default of a's type (false, 0 or ""). Values of differing types throw. For example,
     * compareValues(null, 5) becomes -compareValues(5, null), which compares 5 with 0 and returns
     * -1.
     */
    public static int compareValues(Object a, Object b) {
        if (a == JSONObject.NULL) a = null;
        if (b == JSONObject.NULL) b = null;
        if (a == null && b == null) {
            return 0;
        } else if (a == null) {
            // Only a is null here, so the comparison is flipped to reuse the branch where b is
            // null.
            return -compareValues(b, null);
        }
        if (a instanceof Boolean) {
            if (b == null) b = Boolean.FALSE;
            if (b instanceof Boolean) return ((Boolean) a).compareTo((Boolean) b);
        } else if (a instanceof Number) {
            if (b == null) b = 0;
            if (b instanceof Number) {
                // Two integral numbers are compared as long so large values keep their precision.
                // For example, Integer 3 against Double 2.5 falls through to a double comparison
                // and returns 1.
                if ((a instanceof Byte || a instanceof Short || a instanceof Integer || a instanceof Long) && (b instanceof Byte || b instanceof Short || b instanceof Integer || b instanceof Long)) {
                    return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
                } else {
                    return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
                }
            }
        } else if (a instanceof String) {
            if (b == null) b = "";
            if (b instanceof String) return ((String) a).compareTo((String) b);
        }
        // Reached when the types do not match, for example the String "1" against the Integer 1.
        throw new IllegalArgumentException("Cannot compare " + a.getClass().getCanonicalName() + " and " + (b == null ? "null" : b.getClass().getCanonicalName()));
    }

    /**
     * Walks from the query up through its parents and prepends each VisitingQuery's path parts, so
     * the outermost query's parts come first. For example, a parent with path ["custom"] and a
     * child with ["date_x"] give ["custom", "date_x"].
     */
    public static List readValues(VisitingQuery query, JSONObject candidate) {
        // Extract attribute name
        Logger2 path = null;
        {
            LinkedList<String> path1 = new LinkedList<>();
            Node node = query;
            do {
                if (node instanceof VisitingQuery) {
                    String[] parts = (String[]) ((VisitingQuery) node).query.path;
                    int index = parts.length;
                    while (--index >= 0) {
                        path1.addFirst(parts[index]);
                    }
                }
            } while (((node = (Node) node.parent) != null));
            path = new Logger2(path1.toArray(new String[0]));
        }
        // Extract value
        Object value = candidate;
        // Each part is used as a key into an object or as a decimal index into an array. Anything
        // else, including a non-numeric index or a missing step, yields null, and the value stays
        // null for the rest of the walk.
        for (String part : (String[]) path.path) {
            if (value instanceof JSONObject) {
                value = ((JSONObject) value).opt(part);
            } else if (value instanceof JSONArray) {
                try {
                    value = ((JSONArray) value).opt(Integer.parseInt(part, 10));
                } catch (NumberFormatException ignored) {
                    value = null;
                }
            } else {
                value = null;
            }
        }
        List<Object> candidateValues = null;
        // A final array is turned into a list by e_2.b. A single non-null value becomes a one-item
        // list. A missing value or JSON null gives an empty list.
        if (value instanceof JSONArray) {
            candidateValues = e_2.b((JSONArray) value);
        } else if (value != null && value != JSONObject.NULL) {
            candidateValues = Collections.singletonList(value);
        } else {
            candidateValues = Collections.emptyList();
        }
        // Fix custom date attribute values
        String[] pathParts = (String[]) path.path;
        // Applies only to paths of at least two parts that start with "custom" and whose last part
        // starts with "date_". Strings that parse become Date.getTime milliseconds. Non-strings
        // and strings that fail to parse are kept unchanged.
        if (pathParts.length >= 2 && "custom".equals(pathParts[0])&& pathParts[pathParts.length - 1].startsWith("date_")) {
            ArrayList<Object> candidateValues2 = new ArrayList<>(candidateValues.size());
            for (Object candidateValue : candidateValues) {
                if (candidateValue instanceof String) {
                    Date date;
                    try {
                        date = DateParser.parseDate((String) candidateValue);
                    } catch (ParseException e) {
                        date = null;
                    }
                    if (date != null) {
                        candidateValue = date.getTime();
                    }
                }
                candidateValues2.add(candidateValue);
            }
            candidateValues = candidateValues2;
        }
        return candidateValues;
    }

}
