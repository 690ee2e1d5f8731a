/*
 * Handles a server fetch result against the cached config. It wraps next in a mode-1
 * ConfigNotifier so queued manager callbacks are released too. Failures and stale server versions
 * report the cached config. A same-or-newer server config is saved, and a ConfigBroadcaster chain
 * then installs it, may broadcast it, and notifies.
 */
package config;

import android.util.Log;

import com.wonderpush.sdk.r_2;

public final class ConfigResultHandler implements ConfigCallback {
    public final ConfigManager owner;
    public final ConfigCallback next;
    public final RemoteConfig fetched;

    public ConfigResultHandler(ConfigManager configManager, ConfigCallback configCallback, RemoteConfig serverConfig) {
        this.owner = configManager;
        this.next = configCallback;
        this.fetched = serverConfig;
    }

    @Override
    public final void onResult(RemoteConfig obj, Throwable th) {
        ConfigManager configManager = this.owner;
        ConfigNotifier configNotifier = new ConfigNotifier(configManager, this.next);
        RemoteConfig cachedConfig = this.fetched;
        if (obj == null || th != null) {
            if (th != null) {
                Log.e(ConfigManager.TAG, "Could not fetch RemoteConfig from server", th);
            }
            // A null result or an error reports the cached config, which may itself be null, along
            // with the error.
            configNotifier.onResult(cachedConfig, th);
            return;
        }
        String str = obj.version;
        // Cached 2.0 against server 1.9 compares positive, so the cached config is reported. Equal
        // versions still go on to save.
        if (cachedConfig != null && RemoteConfig.compareVersions(cachedConfig.version, str) > 0) {
            configNotifier.onResult(cachedConfig, null);
        } else {
            if (r_2.a) {
                Log.d(ConfigManager.TAG, "Got new configuration with version " + str);
            }
            ConfigBroadcaster configBroadcaster = new ConfigBroadcaster(configManager, configNotifier, obj, cachedConfig);
            configManager.preferences.save(obj, configBroadcaster);
        }
    }
}
