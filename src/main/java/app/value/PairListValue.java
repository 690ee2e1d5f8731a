/*
 * Holds a list of StringPair elements and renders it by concatenating each pair's first and second
 * parts in list order, with no separators.
 */
package app.value;

import app.device.ValueKind;
import checks.NullChecks;
import device.info.StringPair;
import java.util.Iterator;
import java.util.List;
import stability.Stability;

public final class PairListValue extends ValueBase {
    public static final TypeDescriptor TYPE_TAG = new TypeDescriptor(11, 0);
    /**
     * This TypeInfo carries ValueKind.V_4 as its second kind, as MapValue's does.
     */
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_1, ValueKind.V_4, Stability.STABLE);
    public final List value;

    public PairListValue(List list) {
        NullChecks.checkNotNullParameter("value", list);
        this.value = list;
    }

    @Override
    public final String toText() {
        List list = this.value;
        StringBuilder sb = new StringBuilder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Example: the pairs ("k","v") and ("x","y") yield "kvxy". StringBuilder.append writes
            // "null" for a null part.
            StringPair stringPair = (StringPair) it.next();
            sb.append(stringPair.first);
            sb.append(stringPair.second);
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
