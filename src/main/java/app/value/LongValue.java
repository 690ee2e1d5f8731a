/*
 * Wraps a primitive long and renders it as decimal text, sharing one TypeInfo across all
 * instances.
 */
package app.value;

import app.device.ValueKind;
import stability.Stability;

public final class LongValue extends ValueBase {
    public static final TypeDescriptor TYPE_TAG = new TypeDescriptor(21, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_1, null, Stability.STABLE);
    public final long value;

    public LongValue(long j) {
        this.value = j;
    }

    @Override
    public final String toText() {
        // Example: 9000000000L becomes "9000000000", because values beyond int range still print
        // in full.
        return String.valueOf(Long.valueOf(this.value).longValue());
    }

    @Override
    public final TypeInfo getType() {
        return TYPE_INFO;
    }
}
