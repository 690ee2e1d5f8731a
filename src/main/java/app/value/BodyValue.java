/*
 * Wraps one string and returns it unchanged as its text, while getType reports a class-wide
 * TypeInfo built from ValueKind.V_1 and Stability.OPTIMAL.
 */
package app.value;

import app.device.ValueKind;
import app.function.FunctionDescriptor;
import checks.NullChecks;
import stability.Stability;

public final class BodyValue extends ValueBase {
    public static final FunctionDescriptor TYPE_TAG = new FunctionDescriptor(0, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_1, null, Stability.OPTIMAL);
    public final String value;

    public BodyValue(String str) {
        // The argument goes through the null check under the name "value" before the field is
        // assigned.
        NullChecks.checkNotNullParameter("value", str);
        this.value = str;
    }

    @Override
    public final String toText() {
        return this.value;
    }

    @Override
    public final TypeInfo getType() {
        return TYPE_INFO;
    }
}
