/*
 * Callback that receives a remote configuration together with its version string.
 */
package config;

public interface ConfigCallback2 {
    void onConfig(RemoteConfig config, String version);
}
