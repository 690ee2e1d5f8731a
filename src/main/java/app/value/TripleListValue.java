/*
 * Holds a list of StringTriple elements and renders it by appending each triple's first, second
 * and third parts in list order, with no separators.
 */
package app.value;

import app.device.ValueKind;
import app.function.FunctionDescriptor;
import checks.NullChecks;
import device.info.StringTriple;
import java.util.Iterator;
import java.util.List;
import stability.Stability;

public final class TripleListValue extends ValueBase {
    public static final FunctionDescriptor TYPE_TAG = new FunctionDescriptor(3, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_2, null, Stability.STABLE);
    public final List value;

    public TripleListValue(List list) {
        NullChecks.checkNotNullParameter("value", list);
        this.value = list;
    }

    @Override
    public final String toText() {
        List list = this.value;
        StringBuilder sb = new StringBuilder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Example: the triples ("a","b","c") and ("d","e","f") give "abcdef", and an empty
            // list gives "". An element that is not a StringTriple stops the loop with
            // ClassCastException.
            StringTriple stringTriple = (StringTriple) it.next();
            sb.append(stringTriple.first);
            sb.append(stringTriple.second);
            sb.append(stringTriple.third);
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
