// Stand-in: part of the push SDK's remote configuration (the SDK is not served), written from its callers in config/.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import config.ErrorCallback;
import config.RemoteConfig;

import java.util.HashSet;
import java.util.Set;

/**
 * Where the remote configuration is kept: the SharedPreferences file {@code preferencesName}, with
 * the last configuration under "config" and every version seen under "versions". Each write
 * reports to its callback with null on success, or the error that stopped it.
 */
public final class ConfigStorage {
    public final Context context;
    public final String preferencesName;

    public ConfigStorage(Context context, String preferencesName) {
        this.context = context;
        this.preferencesName = preferencesName;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(preferencesName, 0);
    }

    public void save(RemoteConfig config, ErrorCallback callback) {
        try {
            preferences().edit().putString("config", config.toString()).apply();
        } catch (RuntimeException e) {
            callback.onError(e);
            return;
        }
        callback.onError(null);
    }

    public void store(String version, ErrorCallback callback) {
        try {
            SharedPreferences preferences = preferences();
            Set<String> versions = new HashSet<>(preferences.getStringSet("versions", new HashSet<>()));
            versions.add(version);
            preferences.edit().putStringSet("versions", versions).apply();
        } catch (RuntimeException e) {
            callback.onError(e);
            return;
        }
        callback.onError(null);
    }
}
