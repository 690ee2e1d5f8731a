/*
 * Stand-in for the push SDK's core (not served): the event bus that its state objects post to and
 * lock on (f_2.n, UserPreferences.stateBus), under no name the code gives; it keeps the posted
 * events in order for the SDK's sync, which the stand-ins don't run.
 */
package core;

import java.util.ArrayList;
import java.util.List;

public final class EventBus {
    public final List<Object> posted = new ArrayList<>();

    public synchronized void post(Object event) {
        posted.add(event);
    }
}
