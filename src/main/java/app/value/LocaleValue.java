/*
 * Wraps one string returned unchanged as text, with a class-wide TypeInfo of ValueKind.V_2 and
 * Stability.OPTIMAL.
 */
package app.value;

import app.device.ValueKind;
import checks.NullChecks;
import stability.Stability;

public final class LocaleValue extends ValueBase {
    public static final TypeDescriptor TYPE_TAG = new TypeDescriptor(15, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_2, null, Stability.OPTIMAL);
    public final String value;

    public LocaleValue(String str) {
        NullChecks.checkNotNullParameter("value", str);
        // The null check runs first, so the field is set only after the argument has been checked.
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
