/*
 * Holds a string and returns it unchanged whenever a visitor evaluates it.
 */
package segment.values;

import app.geo.ValueNode;
import app.geo.ValueVisitor;

public final class StringValue extends ValueNode {
    public StringValue(String value) {
        super(value);
    }

    @Override
    public final Object publicInterface(ValueVisitor visitor) {
        return value;
    }
}
