/*
 * Stand-in for Realm's RealmLog under the short names the app's code calls: c logs a warning
 * (to android.util.Log) unless b has turned Realm's logging off.
 */
package io.realm.log;

import android.util.Log;

public final class RealmLog {
    private static volatile boolean enabled = true;

    private RealmLog() {
    }

    /** Turns Realm's logging off. */
    public static void b() {
        enabled = false;
    }

    /** warn */
    public static void c(String message) {
        if (enabled) {
            Log.w("REALM_JAVA", message);
        }
    }
}
