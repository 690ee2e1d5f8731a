/*
 * Stand-in for the push SDK's core (not served): the callback run once an init step (kind; 0 the
 * installation state) is done, under the name the code uses: it records the step as done.
 */
package core;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class InitCallback implements Runnable {
    public static final Set<Integer> done = ConcurrentHashMap.newKeySet();
    private final int kind;

    public InitCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        done.add(kind);
    }
}
