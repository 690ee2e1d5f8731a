/*
 * Wraps one string returned unchanged as text, with a class-wide TypeInfo of ValueKind.V_2 and
 * Stability.OPTIMAL.
 */
package app.value;

import app.device.ValueKind;
import checks.NullChecks;
import stability.Stability;

public final class ScopeValue extends ValueBase {
    public static final TypeDescriptor TYPE_TAG = new TypeDescriptor(3, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_2, null, Stability.OPTIMAL);
    public final String value;

    public ScopeValue(String str) {
        NullChecks.checkNotNullParameter("value", str);
        // The argument is stored only after NullChecks has been given it.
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
