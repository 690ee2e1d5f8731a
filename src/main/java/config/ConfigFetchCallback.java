/*
 * Decides, once the stored config has been loaded, whether a server fetch is needed for
 * requestedVersion. A stored config dated in the future, or still younger than its minAge, ends
 * the check. A config matching requestedVersion is saved again, and one at or above cachedVersion
 * is kept. In other cases, including no stored config, fetchConfig runs. onError raises the
 * manager's known version, then reloads from preferences.
 */
package config;

import sync.ContactSyncFlags;

import java.util.Date;

public final class ConfigFetchCallback implements ErrorCallback, ConfigCallback2 {
    public final ConfigManager owner;
    public final String requestedVersion;

    public ConfigFetchCallback(ConfigManager owner, String requestedVersion) {
        this.owner = owner;
        this.requestedVersion = requestedVersion;
    }

    @Override
    public void onConfig(RemoteConfig obj, String cachedVersion) {
        long now;
        ConfigManager owner = this.owner;
        Date currentDate = ContactSyncFlags.now();
        if (obj != null) {
            if (currentDate.getTime() - obj.fetchDate.getTime() < 0) {
                return;
            }
            now = ContactSyncFlags.now().getTime();
            // minAge throttles refetches: a config fetched at t=1000 with minAge 500 causes
            // nothing before t=1500.
            if (obj.fetchDate.getTime() + obj.minAge > now) {
                return;
            }
            if (RemoteConfig.compareVersions(obj.version, requestedVersion) == 0) {
                // Keeps the data, version and ages but moves the fetch date to now, so the
                // freshness window starts again.
                RemoteConfig remoteConfig = new RemoteConfig(obj.data, obj.version, currentDate, obj.maxAge, obj.minAge);
                androidx.fragment.app.d_2 saveCallback = new androidx.fragment.app.d_2(owner, 16, remoteConfig);
                owner.preferences.save(remoteConfig, saveCallback);
                return;
            }
            if (RemoteConfig.compareVersions(obj.version, cachedVersion) >= 0) {
                return;
            }
        }
        // Fetching is skipped only while lastFetchDate lies in the future.
        if (owner.lastFetchDate == null || currentDate.getTime() - owner.lastFetchDate.getTime() >= 0) {
            owner.fetchConfig(obj, null);
        }
    }

    @Override
    public void onError(Throwable th) {
        ConfigManager configManager = owner;
        String str = requestedVersion;
        synchronized (configManager) {
            String knownVersion = configManager.version;
            // Only ever raises the known version, so an older announcement cannot lower it.
            if (knownVersion == null || RemoteConfig.compareVersions(knownVersion, str) < 0) {
                configManager.version = str;
            }
        }
        configManager.loadConfigFromPrefs(new ConfigFetchCallback(configManager, str));
    }
}
