/*
 * Wraps one string returned unchanged as text, with a TypeInfo built from ValueKind.V_2 and
 * Stability.OPTIMAL.
 */
package app.value;

import app.device.ValueKind;
import app.function.FunctionDescriptor;
import checks.NullChecks;
import stability.Stability;

public final class PathValue extends ValueBase {
    public static final FunctionDescriptor TYPE_TAG = new FunctionDescriptor(12, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_2, null, Stability.OPTIMAL);
    public final String value;

    public PathValue(String str) {
        // The argument passes through NullChecks under the name "value" before it is stored.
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
