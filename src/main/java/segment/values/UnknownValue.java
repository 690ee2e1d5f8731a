/*
 * Stands for a value of an unsupported type: evaluating it logs a warning naming the type and the
 * value, then returns null rather than the value.
 */
package segment.values;

import android.util.Log;

import app.geo.ValueNode;
import app.geo.ValueVisitor;

public final class UnknownValue extends ValueNode {
    public final String typeName;

    public UnknownValue(String typeName, Object value) {
        super(value);
        this.typeName = typeName;
    }

    @Override
    public final Object publicInterface(ValueVisitor visitor) {
        Log.w("WonderPush.Segm.Visitor", "Unsupported unknown value of type "+ this.typeName +" with value " + value);
        return null;
    }
}
