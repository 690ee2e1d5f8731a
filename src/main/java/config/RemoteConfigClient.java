package config;

import remote.ConfigCache;
import remote.ConfigSettings;
import remote.DefaultConfigSettings;

import okhttp3.OkHttpClient;

import storage.ConfigCacheImpl;

/**
 * Implementation of {@link ConfigClient} using OkHttp.
 */
public final class RemoteConfigClient implements ConfigClient {
    /**
     * Starts null; volatile so a client assigned on one thread is seen by others.
     */
    public volatile OkHttpClient httpClient = null;
    public final String baseUrl;
    public final ConfigCache cache;
    /**
     * Always a DefaultConfigSettings, since the constructor accepts only that;
     * UserAgentInterceptor casts to it.
     */
    public final ConfigSettings settings;
    /**
     * Builds the config client
     * @param baseUrl of the configuration endpoint.
     * @param cache to use to store the configuration.
     * @param settings for the configuration endpoint.
     */
    public RemoteConfigClient(String baseUrl, ConfigCacheImpl cache, DefaultConfigSettings settings) {
        this.baseUrl = baseUrl;
        this.cache = cache;
        this.settings = settings;
    }
}
