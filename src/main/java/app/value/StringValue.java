/*
 * Wraps a string that serves as its own text. The TypeInfo, built from ValueKind.V_2 and
 * Stability.STABLE, is kept in TYPE_TAG, and getType returns it.
 */
package app.value;

import app.device.ValueKind;
import checks.NullChecks;
import stability.Stability;

public final class StringValue extends ValueBase {
    public static final TypeInfo TYPE_TAG = new TypeInfo(ValueKind.V_2, null, Stability.STABLE);
    public final String value;

    public StringValue(String str) {
        NullChecks.checkNotNullParameter("value", str);
        this.value = str;
    }

    @Override
    public final String toText() {
        return this.value;
    }

    @Override
    public final TypeInfo getType() {
        return TYPE_TAG;
    }
}
