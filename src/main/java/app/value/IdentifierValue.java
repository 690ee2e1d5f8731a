/*
 * Wraps one string as its own text, and reports a shared TypeInfo with ValueKind.V_1 and
 * Stability.UNIQUE.
 */
package app.value;

import app.device.ValueKind;
import checks.NullChecks;
import stability.Stability;

public final class IdentifierValue extends ValueBase {
    public static final TypeDescriptor TYPE_TAG = new TypeDescriptor(5, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_1, null, Stability.UNIQUE);
    public final String value;

    public IdentifierValue(String str) {
        NullChecks.checkNotNullParameter("value", str);
        // The argument is checked and then stored; toText later returns that same reference.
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
