package config;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.emoji2.text.n_2;

import sync.ContactSyncFlags;

import com.wonderpush.sdk.r_2;


import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

import prefs.ConfigStorage;

/**
 * Takes care of configuration. Fetches the most recent configuration using a
 * {@link ConfigClient} and keeps a copy in memory. Stored configurations are
 * read from the {@link SharedPreferences} described by a {@link ConfigStorage}.
 */
public final class ConfigManager {
    public static final String TAG = "WonderPush.".concat(ConfigManager.class.getSimpleName());

    public final Context appContext;
    public final ConfigStorage preferences;
    public final ConfigClient client;
    public String version;
    public RemoteConfig config;
    /**
     * 10 days × 86,400,000 ms per day = 864,000,000 ms.
     */
    public final long cacheDuration;
    public Date lastFetchDate;
    public boolean loading;
    /**
     * Callbacks waiting for the running fetch. They are only added while holding this object's
     * lock.
     */
    public final ArrayList callbacks = new ArrayList<>();

    public ConfigManager(RemoteConfigClient client, ConfigStorage prefs, Context appContext) {
        this.client = client;
        this.preferences = prefs;
        // Only the application context is kept, so the manager never holds on to an Activity; a
        // null context stays null.
        this.appContext = appContext != null ? appContext.getApplicationContext() : null;
        // Ten days in milliseconds
        this.cacheDuration = 864000000L;
    }

    /**
     * Fetches a fresh {@link RemoteConfig} through the {@link ConfigClient}, unless
     * {@code config} disables fetching. While a fetch is running, further callbacks
     * are queued.
     *
     * This function is asynchronous.
     *
     * @param config
     *            the current {@link RemoteConfig}, or null if there is none
     * @param callback
     *            the callback invoked with the result, may be null
     */
    public final void fetchConfig(final RemoteConfig config, final ConfigCallback callback) {
        // Test if already loading once synchronized
        synchronized (this) {
            // While a fetch is running, no second fetch starts: the callback is queued instead,
            // and a null callback is dropped.
            if (this.loading) {
                if (callback != null) {
                    this.callbacks.add(callback);
                }
                return;
            }
        }
        // Test whether to load once unsynchronized
        if (config != null && config.data != null && config.data.optBoolean("disableConfigFetch", false)) {
            // When the current config disables fetching, it is handed back unchanged and loading
            // is never set.
            if (callback != null) {
                callback.onResult(config, null);
            }
            return;
        }
        // Prepare to load once synchronized
        synchronized (this) {
            if (this.loading) {
                if (callback != null) {
                    this.callbacks.add(callback);
                }
                return;
            }
            // Setup state
            this.lastFetchDate = ContactSyncFlags.now();
            this.loading = true;
        }
        // Load config
        ConfigClient client = this.client;
        ConfigResultHandler handler = new ConfigResultHandler(this, callback, config);
        RemoteConfigClient remoteClient = (RemoteConfigClient) client;
        // The "_" query parameter carries the current time in milliseconds, so each request URL is
        // distinct.
        String url = String.format(Locale.ENGLISH, "%s%s%s?_=%d", "https://cdn.by.wonderpush.com/config/clientids/",
                remoteClient.baseUrl, "-Android", Long.valueOf(System.currentTimeMillis()));
        n_2 task = new n_2(remoteClient, url, handler, 17);
        // Every dispatcher type takes the same path, so the task is always handed to r_2.B with 0.
        switch (((remote.DefaultConfigSettings) remoteClient.settings).kind) {
            default:
                r_2.B(0L, task);
                return;
        }
    }

    /**
     * Provides a {@link RemoteConfig} to {@code callback}. If a fetch is running, the
     * callback is queued until it completes.
     *
     * This function is asynchronous.
     *
     * @param callback
     *            a callback invoked when a configuration is provided
     */
    public final void requestConfig(final ConfigCallback callback) {
        synchronized (this) {
            // Unlike fetchConfig, this queues the callback even when it is null.
            if (this.loading) {
                // Delay the result until fresh config is fetched
                callbacks.add(callback);
                return;
            }
        }
        // When no fetch is running, the answer comes from memory or from stored preferences.
        loadConfigFromPrefs(new androidx.fragment.app.d_2(this, 14, callback));
    }

    /**
     * Provides the in-memory {@link RemoteConfig} and version to {@code callback}, or
     * the ones stored on disk if there are none in memory.
     *
     * This function is synchronous.
     *
     * @param callback
     *            a callback invoked with the configuration and version, either of which
     *            may be null when none is stored
     */
    public final void loadConfigFromPrefs(final ConfigCallback2 callback) {
        // The in-memory config is used only when a version is also known; otherwise both are read
        // from preferences.
        RemoteConfig config = this.config;
        if (config != null) {
            String version = this.version;
            if (version != null) {
                callback.onConfig(config, version);
                return;
            }
        }
        ConfigCallback2 cb = new androidx.fragment.app.d_2(this, 15, callback);
        ConfigStorage storage = this.preferences;
        String preferencesName = storage.preferencesName;
        SharedPreferences sharedPreferences = storage.context.getSharedPreferences(preferencesName, 0);
        String mostRecentVersion = null;
        // A missing "config" entry yields a null stored config.
        String string = sharedPreferences.getString("config", null);
        RemoteConfig storedConfig = string != null ? RemoteConfig.parse(string) : null;
        // Pick the highest stored version
        for (String candidate : sharedPreferences.getStringSet("versions", new HashSet<>())) {
            // Keeps the candidate that compareVersions ranks highest. An empty or missing set
            // leaves the version null.
            if (mostRecentVersion == null || RemoteConfig.compareVersions(candidate, mostRecentVersion) > 0) {
                mostRecentVersion = candidate;
            }
        }
        cb.onConfig(storedConfig, mostRecentVersion);
    }

}
