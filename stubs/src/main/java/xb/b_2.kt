package xb

import java.util.concurrent.ConcurrentHashMap

/**
 * Ktor's Attributes (as the client stand-ins use it) under the name the code uses: values by key,
 * safe for concurrent use.
 */
class b_2 {
    private val map = ConcurrentHashMap<a_2<*>, Any>()

    /** Puts [value] under [key]. */
    fun d(key: a_2<*>, value: Any) {
        map[key] = value
    }

    /** The value under [key], first computed by [block] when there is none. */
    fun e(key: a_2<*>, block: () -> Any): Any = map.getOrPut(key, block)
}
