package config;

/**
 * A source the remote configuration is fetched from; {@link RemoteConfigClient} fetches it over
 * HTTP.
 */
public interface ConfigClient {
}
