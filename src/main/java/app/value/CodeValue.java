/*
 * Wraps one string that serves as its own text, and reports a TypeInfo with ValueKind.V_1 and
 * Stability.OPTIMAL.
 */
package app.value;

import app.device.ValueKind;
import app.function.FunctionDescriptor;
import checks.NullChecks;
import stability.Stability;

public final class CodeValue extends ValueBase {
    public static final FunctionDescriptor TYPE_TAG = new FunctionDescriptor(9, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_1, null, Stability.OPTIMAL);
    public final String value;

    public CodeValue(String str) {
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
