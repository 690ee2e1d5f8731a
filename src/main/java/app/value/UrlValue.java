/*
 * Wraps one string returned unchanged as text, and reports a shared TypeInfo of ValueKind.V_2 and
 * Stability.STABLE.
 */
package app.value;

import app.device.ValueKind;
import app.function.FunctionDescriptor;
import checks.NullChecks;
import stability.Stability;

public final class UrlValue extends ValueBase {
    public static final FunctionDescriptor TYPE_TAG = new FunctionDescriptor(2, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_2, null, Stability.STABLE);
    public final String value;

    public UrlValue(String str) {
        // The argument is checked and then stored; toText later returns that same reference.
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
