package remote;

/**
 * Settings of a remote-configuration client's endpoint.
 */
public interface ConfigSettings {
}
