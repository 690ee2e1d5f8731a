/*
 * Wraps one string returned unchanged as text, and reports a TypeInfo with ValueKind.V_1 and
 * Stability.OPTIMAL.
 */
package app.value;

import app.device.ValueKind;
import checks.NullChecks;
import stability.Stability;

public final class NoteValue extends ValueBase {
    public static final TypeDescriptor TYPE_TAG = new TypeDescriptor(23, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_1, null, Stability.OPTIMAL);
    public final String value;

    public NoteValue(String str) {
        NullChecks.checkNotNullParameter("value", str);
        // The null check comes before assignment, so the field receives the argument only after it
        // is checked.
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
