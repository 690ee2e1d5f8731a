// Stand-in: part of the push SDK's remote configuration (the SDK is not served), written from its callers in config/.
package storage;

import remote.ConfigCache;

/**
 * The remote-configuration client's cache.
 */
public final class ConfigCacheImpl implements ConfigCache {
}
