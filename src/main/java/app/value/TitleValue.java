/*
 * Wraps one string returned unchanged as text, with a shared TypeInfo of ValueKind.V_1 and
 * Stability.OPTIMAL.
 */
package app.value;

import app.device.ValueKind;
import checks.NullChecks;
import stability.Stability;

public final class TitleValue extends ValueBase {
    public static final TypeDescriptor TYPE_TAG = new TypeDescriptor(0, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_1, null, Stability.OPTIMAL);
    public final String value;

    public TitleValue(String str) {
        NullChecks.checkNotNullParameter("value", str);
        // The argument is passed to the null check before it is stored.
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
