// Stand-in: part of the push SDK's remote configuration (the SDK is not served), written from its callers in config/.
package config;

/**
 * A source the remote configuration is fetched from; {@link RemoteConfigClient} fetches it over
 * HTTP.
 */
public interface ConfigClient {
}
