/*
 * Wraps one string that serves as its own text, and reports a TypeInfo with ValueKind.V_1 and
 * Stability.OPTIMAL.
 */
package app.value;

import app.device.ValueKind;
import app.function.FunctionDescriptor;
import checks.NullChecks;
import stability.Stability;

public final class ToneValue extends ValueBase {
    public static final FunctionDescriptor TYPE_TAG = new FunctionDescriptor(5, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_1, null, Stability.OPTIMAL);
    public final String value;

    public ToneValue(String str) {
        // NullChecks receives the argument first, so the field is assigned only after the check.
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
