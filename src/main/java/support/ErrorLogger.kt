package support

import timber.log.Timber

/** Logs an error that the app catches and carries on from. */
object ErrorLogger {
    @JvmStatic
    fun log(error: Throwable) {
        Timber.Forest.e(error)
    }
}
