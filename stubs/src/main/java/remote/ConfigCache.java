// Stand-in: part of the push SDK's remote configuration (the SDK is not served), written from its callers in config/.
package remote;

/**
 * Where a remote-configuration client keeps what it fetched.
 */
public interface ConfigCache {
}
