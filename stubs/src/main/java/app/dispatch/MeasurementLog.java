/*
 * Stand-in for the measurement library's log: one channel per level, each writing to logcat.
 */
package app.dispatch;

import android.util.Log;

public final class MeasurementLog {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel info = new Channel(Log.INFO);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel verbose = new Channel(Log.VERBOSE);

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWithArg(String message, Object arg) {
            log(message + ": " + arg);
        }

        public void logWithArgs(Object arg1, String message, Object arg2) {
            log(message + ": " + arg1 + ", " + arg2);
        }
    }
}
