/*
 * Stand-in for the push SDK's core (not served): its clock, under the name the code uses: now() is
 * the wall-clock time in ms.
 */
package core;

public final class Clock {
    public static long now() {
        return System.currentTimeMillis();
    }
}
