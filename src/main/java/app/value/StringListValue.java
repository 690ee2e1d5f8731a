/*
 * Holds a list of strings and renders it by joining the elements in list order, with no separator.
 */
package app.value;

import app.device.ValueKind;
import checks.NullChecks;
import java.util.Iterator;
import java.util.List;
import stability.Stability;

public final class StringListValue extends ValueBase {
    public static final TypeDescriptor TYPE_TAG = new TypeDescriptor(2, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_1, null, Stability.OPTIMAL);
    public final List value;

    public StringListValue(List list) {
        this.value = list;
    }

    @Override
    public final String toText() {
        List list = this.value;
        StringBuilder sb = new StringBuilder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Each element is cast to String. For example, ["ab","c"] gives "abc", an empty list
            // gives "", and a null element appends "null".
            sb.append((String) it.next());
        }
        String sb2 = sb.toString();
        NullChecks.checkNotNullExpressionValue("toString(...)", sb2);
        return sb2;
    }

    @Override
    public final TypeInfo getType() {
        return TYPE_INFO;
    }
}
