/*
 * Wraps a primitive int, renders it in decimal, and reports a shared TypeInfo with ValueKind.V_2
 * and Stability.STABLE.
 */
package app.value;

import app.device.ValueKind;
import app.function.FunctionDescriptor;
import stability.Stability;

public final class IntValue extends ValueBase {
    public static final FunctionDescriptor TYPE_TAG = new FunctionDescriptor(4, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_2, null, Stability.STABLE);
    public final int value;

    public IntValue(int i) {
        this.value = i;
    }

    @Override
    public final String toText() {
        // String.valueOf prints plain decimal with a leading minus for negatives, so -42 becomes
        // "-42".
        return String.valueOf(Integer.valueOf(this.value).intValue());
    }

    @Override
    public final TypeInfo getType() {
        return TYPE_INFO;
    }
}
