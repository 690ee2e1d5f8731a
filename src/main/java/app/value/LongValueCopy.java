/*
 * Wraps a primitive long and renders it as decimal text, giving the same string as LongValue for
 * the same number. Its TYPE_TAG is a FunctionDescriptor.
 */
package app.value;

import app.device.ValueKind;
import app.function.FunctionDescriptor;
import stability.Stability;

public final class LongValueCopy extends ValueBase {
    public static final FunctionDescriptor TYPE_TAG = new FunctionDescriptor(21, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_1, null, Stability.STABLE);
    public final long value;

    public LongValueCopy(long j) {
        this.value = j;
    }

    @Override
    public final String toText() {
        // Example: -5L becomes "-5".
        return String.valueOf(Long.valueOf(this.value).longValue());
    }

    @Override
    public final TypeInfo getType() {
        return TYPE_INFO;
    }
}
