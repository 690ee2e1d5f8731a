package com.twilio.conversations.util

/**
 * An expirable cache used to store objects based on their key, alongside a flush time.
 * Once the flush time expires, the map is flushed. The flush interval is computed every time an action is made, using a
 * lazy system:
 * - Every time an action is performed, the last flush time is read
 * - If greater than the flush interval, the cache is flushed
 * - The last flush time is updated with the current time
 */
internal class ExpirableCache<K, V>(
    private val flushInterval: Long = 1000 * 60
) {
    private val map = mutableMapOf<K, V>()
    private var lastFlushTime: Long = System.currentTimeMillis()

    private fun recycle() {
        // The whole map is cleared at once, so an entry added just before a flush survives only
        // until it.
        if (System.currentTimeMillis() - lastFlushTime >= flushInterval) {
            map.clear()
            lastFlushTime = System.currentTimeMillis()
        }
    }

    /**
     * A null from get counts as a miss, so stored null values are recomputed on every call.
     */
    fun getOrPut(key: K, getValue: () -> V): V {
        return get(key) ?: getValue().also {
            map[key] = it
        }
    }

    fun get(key: K): V? {
        recycle()
        return map[key]
    }

    val size: Int
        get() {
            recycle()
            return map.size
        }

    fun remove(key: K): V? {
        recycle()
        return map.remove(key)
    }

    fun set(key: K, value: V) {
        recycle()
        return map.set(key, value)
    }
}
