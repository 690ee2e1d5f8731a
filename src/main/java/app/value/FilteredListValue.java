/*
 * Holds a list and renders it as text by keeping only the elements that CollectionOps.filter
 * passes under ElementSelector(1), then concatenating their text fields.
 */
package app.value;

import app.device.ValueKind;
import app.function.FunctionDescriptor;
import checks.NullChecks;
import collections.CollectionOps;
import device.info.StringPiece;
import java.util.Iterator;
import java.util.List;
import selection.ElementSelector;
import stability.Stability;

public final class FilteredListValue extends ValueBase {
    public static final FunctionDescriptor TYPE_TAG = new FunctionDescriptor(1, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_1, null, Stability.UNIQUE);
    public final List value;

    public FilteredListValue(List list) {
        NullChecks.checkNotNullParameter("value", list);
        this.value = list;
    }

    @Override
    public final String toText() {
        List list = this.value;
        StringBuilder sb = new StringBuilder();
        // Each kept element is cast to StringPiece, so any other element type that passes the
        // filter raises ClassCastException here.
        Iterator it = CollectionOps.filter(list, new ElementSelector(1)).iterator();
        while (it.hasNext()) {
            sb.append(((StringPiece) it.next()).text);
        }
        // When the filter keeps nothing, the loop never runs and the result is the empty string.
        String sb2 = sb.toString();
        NullChecks.checkNotNullExpressionValue("toString(...)", sb2);
        return sb2;
    }

    @Override
    public final TypeInfo getType() {
        return TYPE_INFO;
    }
}
