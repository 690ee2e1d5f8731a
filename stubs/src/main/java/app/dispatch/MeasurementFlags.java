/*
 * Stand-in for the measurement library's flag definitions: each flag has a name and a default (its
 * value, a()), and ALL lists every defined flag.
 */
package app.dispatch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MeasurementFlags {
    private static final List<Flag> DEFINED = new ArrayList<>();

    public static final Flag SESSION_ID_ENABLED = define("measurement.session_id.enable", Boolean.TRUE);

    public static final List ALL = Collections.unmodifiableList(DEFINED);

    private MeasurementFlags() {
    }

    public static Flag define(String name, Object defaultValue) {
        Flag flag = new Flag(name, defaultValue);
        DEFINED.add(flag);
        return flag;
    }

    public static final class Flag {
        public final String name;
        public final Object defaultValue;

        Flag(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        /** The flag's value: its default, as no flag service is here. */
        public Object a() {
            return defaultValue;
        }
    }
}
