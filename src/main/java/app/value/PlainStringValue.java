/*
 * Wraps one string returned unchanged as text. Here the TypeInfo is held in the field named
 * TYPE_TAG, which getType returns, and there is no separate TYPE_INFO.
 */
package app.value;

import app.device.ValueKind;
import checks.NullChecks;
import stability.Stability;

public final class PlainStringValue extends ValueBase {
    public static final TypeInfo TYPE_TAG = new TypeInfo(ValueKind.V_1, null, Stability.OPTIMAL);
    public final String value;

    public PlainStringValue(String str) {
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
