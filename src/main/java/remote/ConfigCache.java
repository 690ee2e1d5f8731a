package remote;

/**
 * Where a remote-configuration client keeps what it fetched.
 */
public interface ConfigCache {
}
