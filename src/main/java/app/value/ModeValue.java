/*
 * Wraps one string that serves as its own text, with a shared TypeInfo of ValueKind.V_1 and
 * Stability.STABLE.
 */
package app.value;

import app.device.ValueKind;
import checks.NullChecks;
import stability.Stability;

public final class ModeValue extends ValueBase {
    public static final TypeDescriptor TYPE_TAG = new TypeDescriptor(13, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_1, null, Stability.STABLE);
    public final String value;

    public ModeValue(String str) {
        NullChecks.checkNotNullParameter("value", str);
        // The argument is checked before it is stored in the field.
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
