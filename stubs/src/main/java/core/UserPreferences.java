/*
 * Stand-in for the push SDK's core (not served): its user preferences, under the name the code
 * uses: the state bus and flags of their one-time load, the load itself (the "__user_preferences"
 * object of the store), and init/restartInit, which run the load (scheduling.InstallationInitTask
 * 5) on the SDK's worker, now or shortly after.
 */
package core;

import com.wonderpush.sdk.r_2;

import org.json.JSONObject;

import scheduling.InstallationInitTask;

public final class UserPreferences {
    public static final EventBus stateBus = new EventBus();
    public static boolean initialized;
    public static boolean initializing;
    public static JSONObject preferences = new JSONObject();

    public static void load() {
        JSONObject stored = PreferenceStore.getJSONObject("__user_preferences");
        preferences = stored != null ? stored : new JSONObject();
    }

    public static void init() {
        r_2.B(0, new InstallationInitTask(5));
    }

    public static void restartInit() {
        r_2.B(100, new InstallationInitTask(5));
    }
}
