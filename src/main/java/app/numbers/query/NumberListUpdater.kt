package app.numbers.query

import io.ktor.utils.io.pool.DefaultPool

/**
 * Ktor's DefaultPool under the name the code uses (IoBufferPool extends it). readValue reads the
 * pool's top field, the property PropertyGetter refers to.
 */
abstract class NumberListUpdater(capacity: Int) : DefaultPool<Any>(capacity) {
    companion object {
        private val top = DefaultPool::class.java.getDeclaredField("top").apply { isAccessible = true }

        @JvmStatic
        fun readValue(pool: NumberListUpdater): Long = top.getLong(pool)
    }
}
