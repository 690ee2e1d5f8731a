/*
 * Wraps one string that serves as its own text, with a class-wide TypeInfo built from
 * ValueKind.V_1 and Stability.OPTIMAL.
 */
package app.value;

import app.device.ValueKind;
import app.function.FunctionDescriptor;
import checks.NullChecks;
import stability.Stability;

public final class ZoneValue extends ValueBase {
    public static final FunctionDescriptor TYPE_TAG = new FunctionDescriptor(15, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_1, null, Stability.OPTIMAL);
    public final String value;

    public ZoneValue(String str) {
        // The check runs before assignment, so the field is set only after NullChecks has seen the
        // argument.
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
