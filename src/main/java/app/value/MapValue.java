/*
 * Holds a map and renders it by appending each entry's key and then its value, in the order the
 * map's entry set iterates.
 */
package app.value;

import app.device.ValueKind;
import checks.NullChecks;
import java.util.Iterator;
import java.util.Map;
import stability.Stability;

public final class MapValue extends ValueBase {
    public static final TypeDescriptor TYPE_TAG = new TypeDescriptor(14, 0);
    /**
     * Like PairListValue, this TypeInfo passes ValueKind.V_4 as its second kind where most types
     * here pass null.
     */
    public static final TypeInfo TYPE_INFO = new TypeInfo(ValueKind.V_1, ValueKind.V_4, Stability.STABLE);
    public final Map value;

    public MapValue(Map map) {
        NullChecks.checkNotNullParameter("value", map);
        this.value = map;
    }

    @Override
    public final String toText() {
        Map map = this.value;
        StringBuilder sb = new StringBuilder();
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Keys and values are cast to String, so entries "a"->"1" then "b"->"2" give "a1b2",
            // and an empty map gives "".
            sb.append((String) entry.getKey());
            sb.append((String) entry.getValue());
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
