/*
 * Abstract base that passes its value, or null by default, to ValueNode.
 */
package segment.values;

import app.geo.ValueNode;

public abstract class ValueBase extends ValueNode {
    protected ValueBase() {
        super(null);
    }

    protected ValueBase(Object value) {
        super(value);
    }
}
