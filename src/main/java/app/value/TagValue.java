/*
 * Wraps one string as its own text, and shares a TypeInfo of ValueKind.V_1 and Stability.OPTIMAL
 * across instances.
 */
package app.value;

import app.device.ValueKind;
import checks.NullChecks;
import stability.Stability;

public final class TagValue extends ValueBase {
    public static final TypeDescriptor TYPE_TAG = new TypeDescriptor(22, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_1, null, Stability.OPTIMAL);
    public final String value;

    public TagValue(String str) {
        NullChecks.checkNotNullParameter("value", str);
        // The argument is checked under the name "value" and then stored.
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
