/*
 * Wraps one string that is returned unchanged as text, with a TypeInfo built from ValueKind.V_2
 * and Stability.OPTIMAL.
 */
package app.value;

import app.device.ValueKind;
import checks.NullChecks;
import stability.Stability;

public final class KeyValue extends ValueBase {
    public static final TypeDescriptor TYPE_TAG = new TypeDescriptor(1, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_2, null, Stability.OPTIMAL);
    public final String value;

    public KeyValue(String str) {
        NullChecks.checkNotNullParameter("value", str);
        // The argument is stored only after it has passed the null check.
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
