package app.value;

import app.device.ValueKind;
import app.function.FunctionDescriptor;
import checks.NullChecks;
import stability.Stability;

/**
 * Wraps one string that serves as its own text, and reports a shared TypeInfo of ValueKind.V_1 and
 * Stability.STABLE.
 */
public final class RegionValue extends ValueBase {
    public static final FunctionDescriptor TYPE_TAG = new FunctionDescriptor(13, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_1, null, Stability.STABLE);
    public final String value;

    public RegionValue(String str) {
        NullChecks.checkNotNullParameter("value", str);
        // The argument is checked first and then stored.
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
