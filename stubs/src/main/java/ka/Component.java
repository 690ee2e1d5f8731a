/*
 * Stand-in for the push SDK's in-app messaging (not served): a part of its graph that the code only
 * passes on (the message client, display and the in-app messaging itself), kept as its role and the
 * parts it is built from.
 */
package ka;

import java.util.Arrays;
import java.util.List;

public final class Component {
    public final String role;
    public final List<Object> parts;

    public Component(String role, Object... parts) {
        this.role = role;
        this.parts = Arrays.asList(parts);
    }
}
