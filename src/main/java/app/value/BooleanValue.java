/*
 * Holds one boolean, renders it as text, and shares a single TypeInfo across all instances.
 */
package app.value;

import app.device.ValueKind;
import stability.Stability;

public final class BooleanValue extends ValueBase {
    public static final TypeDescriptor TYPE_TAG = new TypeDescriptor(12, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_1, null, Stability.OPTIMAL);
    public final boolean value;

    public BooleanValue(boolean z) {
        this.value = z;
    }

    @Override
    public final String toText() {
        // Boxing and then unboxing leaves the value unchanged, so the result is exactly "true" or
        // "false".
        return String.valueOf(Boolean.valueOf(this.value).booleanValue());
    }

    @Override
    public final TypeInfo getType() {
        return TYPE_INFO;
    }
}
