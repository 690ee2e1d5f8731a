/*
 * Wraps one string as its own text, and reports a TypeInfo with ValueKind.V_1 and
 * Stability.OPTIMAL.
 */
package app.value;

import app.device.ValueKind;
import app.function.FunctionDescriptor;
import checks.NullChecks;
import stability.Stability;

public final class LabelValue extends ValueBase {
    public static final FunctionDescriptor TYPE_TAG = new FunctionDescriptor(22, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_1, null, Stability.OPTIMAL);
    public final String value;

    public LabelValue(String str) {
        NullChecks.checkNotNullParameter("value", str);
        // The argument is checked under the name "value" and then stored; toText returns it with
        // no change.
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
