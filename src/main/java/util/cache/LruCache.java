package util.cache;

import androidx.appcompat.app.j_2;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Access-ordered map that evicts its eldest entry once its size exceeds the
 * configured maximum.
 */
public final class LruCache<K, V> extends LinkedHashMap<K, V> {
    public final j_2 config;

    public LruCache(j_2 configuration, int initialCapacity) {
        // true selects access order, so reads move an entry to the tail and the head is the least
        // recently used.
        super(initialCapacity, 0.75f, true);
        this.config = configuration;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // Checked after each insert. With config.r at 2, a third distinct put evicts the eldest
        // and leaves two entries.
        return this.size() > config.r;
    }
}
