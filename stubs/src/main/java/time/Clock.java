/*
 * The clock of datatransport (served) under the short name the code uses, with the push SDK's
 * current time (now(), not served): the wall clock in milliseconds.
 */
package time;

public interface Clock extends com.google.android.datatransport.runtime.time.Clock {
    static long now() {
        return System.currentTimeMillis();
    }
}
