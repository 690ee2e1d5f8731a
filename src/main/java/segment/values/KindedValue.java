/*
 * Wraps a value with an integer kind; evaluation returns the stored value unchanged for every
 * kind, so the kind does not affect the result.
 */
package segment.values;

import app.geo.ValueVisitor;

public final class KindedValue extends ValueBase {
    public final int kind;

    public KindedValue(Object value, int t) {
        super(value);
        this.kind = t;
    }

    @Override
    public final Object publicInterface(ValueVisitor visitor) {
        switch (kind) {
            case 0:
                return value;
            case 1:
                return value;
            default:
                return value;
        }
    }
}
