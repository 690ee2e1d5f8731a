/*
 * Renders a list of StringPair elements in two passes. It first joins each pair into one string,
 * then keeps only the joined strings that CollectionOps.filter passes under ElementSelector(2) and
 * concatenates them.
 */
package app.value;

import app.device.ValueKind;
import app.function.FunctionDescriptor;
import checks.NullChecks;
import collections.CollectionOps;
import collections.IterableOps;
import device.info.StringPair;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import selection.ElementSelector;
import stability.Stability;

public final class PairStringListValue extends ValueBase {
    public static final FunctionDescriptor TYPE_TAG = new FunctionDescriptor(11, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_4, null, Stability.STABLE);
    public final List value;

    public PairStringListValue(List list) {
        NullChecks.checkNotNullParameter("value", list);
        this.value = list;
    }

    @Override
    public final String toText() {
        List list = this.value;
        StringBuilder sb = new StringBuilder();
        // sizeOrDefault sets only the ArrayList's starting capacity, so it does not change the
        // text produced.
        Collection joined = new ArrayList(IterableOps.sizeOrDefault(list, 10));
        Iterator pairs = list.iterator();
        while (pairs.hasNext()) {
            StringPair stringPair = (StringPair) pairs.next();
            // String concatenation turns a null part into "null", so ("a", null) joins to "anull".
            joined.add(stringPair.first + stringPair.second);
        }
        // Example: the pairs ("a","b") and ("c","d") join to "ab" and "cd". The output is
        // whichever of these the selector keeps, or "" if it keeps none.
        Iterator it = CollectionOps.filter(joined, new ElementSelector(2)).iterator();
        while (it.hasNext()) {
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
