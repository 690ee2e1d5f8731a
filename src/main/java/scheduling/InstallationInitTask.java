/*
 * Runs one of several start-up jobs, chosen by the taskType given to the constructor. Type 5 loads
 * user preferences and type 6 restores per-user installation state; both use a lock with two flags
 * so that only one run does the loading, and both finish by posting SyncRequest(false, true). Type
 * 4 builds push service instances from the DiscoveryService meta-data and picks one, type 3 passes
 * a stored override to r_2.d, and types 2, 7, 1 and 0 each make a single call or read. Any other
 * type falls out of the switch and stores the current time.
 */
package scheduling;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.util.Log;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.wonderpush.sdk.f_2;
import com.wonderpush.sdk.push.DiscoveryService;
import com.wonderpush.sdk.push.PushService;
import com.wonderpush.sdk.r_2;

import core.Clock;
import core.InitCallback;
import core.PreferenceStore;
import core.SyncRequest;
import core.UserPreferences;
import core.UserSwitchEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.state.SdkState;

public final class InstallationInitTask implements Runnable {

    /**
     * The type picks the branch in run; values outside 0 to 7 select the code after the switch.
     */
    public InstallationInitTask(int taskType) {
        this.taskType = taskType;
    }

    /**
     * Builds f_2.m, keyed by user id, in two passes: first from the saved per-user JSON states,
     * then from cached property objects for every known user id still absent. Ends by calling
     * r_2.c, setting p, posting a SyncRequest to f_2.n and clearing o.
     */
    private static void restoreInstallationState() {
        boolean reinit = false;
        // The flags are checked and set under the lock on f_2.n. A set p ends the call at once,
        // and a set o sends it to f_2.r once the lock is released. Otherwise o is set, so a second
        // caller takes that branch.
        synchronized (f_2.n) {
            if (f_2.p) {
                return;
            } else if (f_2.o) {
                reinit = true;
            } else {
                f_2.o = true;
            }
        }

        if (reinit) {
            f_2.r();
            return;
        }

        // A missing saved state is treated as an empty object, so the loop below does nothing and
        // every known user comes from the second pass.
        JSONObject states = PreferenceStore.getJSONObject("__installation_sync_state_per_user_id");
        if (states == null) {
            states = new JSONObject();
        }
        Iterator<String> keys = states.keys();
        while (keys.hasNext()) {
            String userId = keys.next();
            JSONObject state = states.optJSONObject(userId);
            // Empty user ids are stored as null
            if (null != userId && userId.length() == 0) {
                userId = null;
            }
            // If the stored state cannot be parsed, the user still gets an entry built with a null
            // state. A second JSONException only logs, which leaves that user out unless the
            // second pass adds it.
            try {
                f_2.m.put(userId, new f_2(userId, state));
            } catch (JSONException ex) {
                Log.e(
                    "WonderPush",
                    "Failed to restore installation custom from saved state for user "
                    + userId
                    + " and state "
                    + state,
                    ex);
                try {
                    f_2.m.put(userId, new f_2(userId, null));
                } catch (JSONException ex2) {
                    Log.e(
                        "WonderPush",
                        "Failed to restore installation custom from saved state for user "
                        + userId
                        + " and state "
                        + null,
                        ex2);
                }
            }
        }

        // The current user id is saved so that the finally block can restore it after the loop has
        // switched ids, even when the loop throws.
        String previousUserId = PreferenceStore.getUserId();
        try {
            // Any exception in this pass, including a failed cast of getUserIds, is logged by the
            // catch below and ends the pass without stopping the rest of the method.
            ArrayList<String> userIds = (ArrayList<String>) PreferenceStore.getUserIds();
            for (String userId : userIds) {
                HashMap<String, f_2> map = f_2.m;
                // Users already restored from saved state keep that entry; only the others are
                // built from cached properties.
                if (!map.containsKey(userId)) {
                    // The id is switched before the two reads, so both getJSONObject calls run
                    // with this user set as the current id.
                    PreferenceStore.setUserId(userId);
                    JSONObject cachedILastSentCustomProperties =
                            PreferenceStore.getJSONObject("__cached_installation_custom_properties_updated");
                    JSONObject cachedILastKnownCustomProperties =
                            PreferenceStore.getJSONObject("__cached_installation_custom_properties_written");
                    map.put(
                            userId,
                            new f_2(
                                    userId,
                                    cachedILastSentCustomProperties,
                                    cachedILastKnownCustomProperties));
                }
            }
        } catch (Exception e) {
            Log.e("WonderPush", "Unexpected error while initializing installation customs", e);
        } finally {
            PreferenceStore.setUserId(previousUserId);
        }

        r_2.c(new InitCallback(0));

        // Setting p makes any later call return at the first check under the lock.
        f_2.p = true;
        f_2.n.post(new SyncRequest(false, true));
        f_2.o = false;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 5: {
                boolean alreadyRunning;
                // Checking initialized and claiming initializing under one lock on stateBus lets
                // exactly one caller go on to load. A caller that finds initializing already set
                // calls restartInit instead, outside the lock.
                synchronized (UserPreferences.stateBus) {
                    // Already initialized, ignore
                    if (UserPreferences.initialized) return;
                    alreadyRunning = UserPreferences.initializing;
                    if (!alreadyRunning) {
                        UserPreferences.initializing = true;
                    }
                }
                if (alreadyRunning) {
                    UserPreferences.restartInit();
                    return;
                }

                // A failed load is only logged: initialized is still set and the SyncRequest is
                // still posted, so this task does not try the load again.
                try {
                    UserPreferences.load();
                } catch (Exception e) {
                    Log.e("WonderPush", "Unexpected error while initializing WonderPushUserPreferences", e);
                }
                UserPreferences.initialized = true;
                UserPreferences.stateBus.post(new SyncRequest(false, true));

                UserPreferences.initializing = false;
                return;
            }
            case 6:
                restoreInstallationState();
                return;
            case 4: {
                // The application context is stored in SdkState before discovery; the meta-data
                // lookup itself uses the context returned by r_2.g.
                Context context = r_2.g();
                SdkState.appContext = context.getApplicationContext();

                int ignored = DiscoveryService.r;
                Bundle metaData = null;
                // The meta-data comes from the manifest declaration of DiscoveryService. If the
                // package manager cannot find it, the error is logged and metaData stays null.
                try {
                    ComponentName componentName =
                            new ComponentName(
                                    context,
                                    DiscoveryService.class);
                    ServiceInfo serviceInfo =
                            context
                                    .getPackageManager()
                                    .getServiceInfo(
                                            componentName, PackageManager.GET_META_DATA);
                    metaData = serviceInfo.metaData;
                } catch (PackageManager.NameNotFoundException ex) {
                    Log.e(
                            "WonderPush.Push.DiscoveryService",
                            "Failed to read "
                                    + DiscoveryService.class
                                    .getCanonicalName()
                                    + " meta-data",
                            ex);
                }

                List<PushService> pushServices;
                // Missing meta-data yields an empty list, so no new service is registered, but the
                // selection loop below still runs over whatever the cache already holds.
                if (metaData == null) {
                    Log.w(
                            "WonderPush.Push.DiscoveryService",
                            "Found no meta-data for "
                                    + DiscoveryService.class.getCanonicalName());
                    pushServices = Collections.emptyList();
                } else {
                    pushServices = new ArrayList<>();
                    for (String key : metaData.keySet()) {
                        // Only keys that carry the push prefix and whose value is exactly
                        // PushService's canonical name are used. For example, the key
                        // com.wonderpush.sdk.push:com.example.MyService gives the class name
                        // com.example.MyService, since the prefix is 24 characters long.
                        if (!key.startsWith("com.wonderpush.sdk.push:")) continue;
                        if (metaData
                                .getString(key)
                                .equals(PushService.class.getCanonicalName())) {
                            // The class name follows the "com.wonderpush.sdk.push:" prefix
                            String pushServiceName = key.substring(24);
                            if (r_2.a) {
                                Log.d("WonderPush.Push.DiscoveryService",
                                        "Loading push service using class "
                                                + pushServiceName);
                            }
                            // Each class is loaded by name and built with its no-argument
                            // constructor. A class that cannot be found, accessed or instantiated
                            // is logged and skipped, and discovery goes on with the remaining
                            // keys.
                            try {
                                PushService pushService =
                                        Class.forName(pushServiceName)
                                                .asSubclass(PushService.class)
                                                .newInstance();
                                pushServices.add(pushService);
                            } catch (ClassNotFoundException ex) {
                                Log.e("WonderPush.Push.DiscoveryService",
                                        "Could not load PushService class "
                                                + pushServiceName,
                                        ex);
                            } catch (IllegalAccessException ex) {
                                Log.e("WonderPush.Push.DiscoveryService",
                                        "Could not load PushService class "
                                                + pushServiceName,
                                        ex);
                            } catch (InstantiationException ex) {
                                Log.e("WonderPush.Push.DiscoveryService",
                                        "Could not load PushService class "
                                                + pushServiceName,
                                        ex);
                            }
                        }
                    }
                }

                for (PushService pushService : pushServices) {
                    Log.d(
                            "WonderPush.Push",
                            "Registering push service: "
                                    + pushService.c()
                                    + ": "
                                    + pushService.getName()
                                    + " v"
                                    + pushService.e());
                    // Each new service is stored in SdkState.cache under the value of its c().
                    SdkState.cache.put(pushService.c(), pushService);
                }
                Log.d("WonderPush.Push", "Known push services:");
                // Selection runs over every cached service, not only those found in this run. Each
                // one gets a(), and the first in the cache's iteration order whose d() returns
                // true becomes SdkState.pushService; a service chosen earlier is kept.
                for (PushService pushService : (Collection<PushService>) SdkState.cache.values()) {
                    Log.d(
                            "WonderPush.Push",
                            "- "
                                    + pushService.c()
                                    + ": "
                                    + pushService.getName()
                                    + " v"
                                    + pushService.e());
                    pushService.a();
                    if (SdkState.pushService == null && pushService.d()) {
                        SdkState.pushService = pushService;
                    }
                }
                Log.d(
                        "WonderPush.Push",
                        "Used push service: "
                                + (SdkState.pushService == null
                                ? "(none)"
                                : SdkState.pushService.c()
                                + ": "
                                + SdkState.pushService.getName()
                                + " v"
                                + SdkState.pushService.e()));
                return;
            }
            case 3:
                boolean loggingEnabled = r_2.a;
                SharedPreferences defaultPreferences = PreferenceStore.getSharedPreferences();
                // A null SharedPreferences is handled as if the key were absent. When the key
                // exists, its stored Boolean goes to r_2.d; otherwise r_2.d receives null.
                if (defaultPreferences == null ? false : defaultPreferences.contains("__override_set_logging")) {
                    r_2.d(Boolean.valueOf(PreferenceStore.getBoolean("__override_set_logging", false)));
                } else {
                    r_2.d(null);
                }
                return;
            case 2:
                r_2.z(false);
                return;
            case 7:
                // Init a new user
                loggingEnabled = r_2.a;
                // The user id read here is written back unchanged with setUserId, and r_2.C is
                // then called with a UserSwitchEvent of type 3 for the same id.
                String lastUserId = PreferenceStore.getUserId();
                r_2.t("initForNewUser(" + lastUserId + ")");
                PreferenceStore.setUserId(lastUserId);
                r_2.C("initForNewUser", new UserSwitchEvent(3, lastUserId));
                return;
            case 1:
                UserPreferences.init();
                return;
            case 0:
                // Type 0 only reads the receiver's class literal and returns without any further
                // action.
                Class<?> ignoredValue = AlarmManagerSchedulerBroadcastReceiver.class;
                return;
        }

        // Record when the last app open was sent
        boolean loggingEnabled = r_2.a;
        // Reached only when taskType is none of 0 to 7, since every case returns. The value stored
        // under __last_app_open_sent_date is Clock.now().
        PreferenceStore.putValue(Clock.now(), "__last_app_open_sent_date");
    }

/**
 * Set once by the constructor; it selects the branch in run.
 */
public final int taskType;

}
