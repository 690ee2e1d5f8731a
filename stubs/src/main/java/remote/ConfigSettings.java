// Stand-in: part of the push SDK's remote configuration (the SDK is not served), written from its callers in config/.
package remote;

/**
 * Settings of a remote-configuration client's endpoint.
 */
public interface ConfigSettings {
}
