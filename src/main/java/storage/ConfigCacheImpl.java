package storage;

import remote.ConfigCache;

/**
 * The remote-configuration client's cache.
 */
public final class ConfigCacheImpl implements ConfigCache {
}
