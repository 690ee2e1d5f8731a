package config;

/**
 * Receives a fetch outcome; config may be a fallback value even when ex is set.
 */
public interface ConfigCallback {
    /**
     * @param config RemoteConfig result (data and version).
     * @param ex     Exception thrown during the call, null when there was no error.
     */
    void onResult(RemoteConfig config, Throwable ex);
}
