/*
 * Wraps one string that is returned as its text, and pairs it with a TypeInfo that uses
 * Stability.UNIQUE.
 */
package app.value;

import app.device.ValueKind;
import app.function.FunctionDescriptor;
import checks.NullChecks;
import stability.Stability;

public final class HintValue extends ValueBase {
    public static final FunctionDescriptor TYPE_TAG = new FunctionDescriptor(10, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_1, null, Stability.UNIQUE);
    public final String value;

    public HintValue(String str) {
        // The argument is passed to the null check before it is stored in the field.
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
