package g8

import app.helpers.TaskDispatcher
import app.helpers.runSafely
import app.pool.PoolHolder
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Analytics events of the app: each is logged to Firebase Analytics by TaskDispatcher action 2
 * (the name, and a "value" parameter when the value is not empty); a failure to log is caught and
 * logged, as runSafely does.
 */
object Analytics {

    @JvmStatic
    @JvmOverloads
    fun logEvent(name: String, value: String = "") {
        runSafely(TaskDispatcher(value, 2, name))
    }

    @JvmStatic
    fun logEventWithValue(name: String, value: String) = logEvent(name, value)

    /** Logs a failure of a coroutine that nothing else handled, as runSafely logs a failure. */
    @JvmStatic
    fun getExceptionHandler(): CoroutineExceptionHandler = CoroutineExceptionHandler { _, e ->
        PoolHolder.primaryPool.e(e.message)
        e.printStackTrace()
    }
}

fun logEvent(name: String, value: String = "") = Analytics.logEvent(name, value)

fun logEventWithValue(name: String, value: String) = Analytics.logEventWithValue(name, value)
