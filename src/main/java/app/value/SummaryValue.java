/*
 * Wraps one string returned unchanged as text, and reports a TypeInfo with ValueKind.V_2 and
 * Stability.STABLE.
 */
package app.value;

import app.device.ValueKind;
import checks.NullChecks;
import stability.Stability;

public final class SummaryValue extends ValueBase {
    public static final TypeDescriptor TYPE_TAG = new TypeDescriptor(10, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_2, null, Stability.STABLE);
    public final String value;

    public SummaryValue(String str) {
        NullChecks.checkNotNullParameter("value", str);
        // The null check runs before the field is assigned.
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
