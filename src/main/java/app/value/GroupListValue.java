/*
 * Holds a list of StringGroup entries and flattens it to one string, writing each group's label
 * followed by all of that group's items.
 */
package app.value;

import app.device.ValueKind;
import checks.NullChecks;
import device.info.StringGroup;
import java.util.List;
import stability.Stability;

public final class GroupListValue extends ValueBase {
    public static final TypeDescriptor TYPE_TAG = new TypeDescriptor(4, 0);
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_2, null, Stability.OPTIMAL);
    public final List value;

    public GroupListValue(List list) {
        this.value = list;
    }

    @Override
    public final String toText() {
        List<StringGroup> list = this.value;
        StringBuilder sb = new StringBuilder();
        // Example: groups ("A", ["x","y"]) and ("B", []) produce "AxyB", so a group with no items
        // still adds its label.
        for (StringGroup stringGroup : list) {
            sb.append(stringGroup.label);
            // The cast to List<String> is unchecked, so an item that is not a String fails only
            // when the loop assigns it.
            for (String str : (List<String>) stringGroup.items) {
                sb.append(str);
            }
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
