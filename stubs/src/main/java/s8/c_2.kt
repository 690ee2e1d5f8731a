package s8

/**
 * Crashlytics' FileLogStore (Crashlytics is not served) under the name the code uses, with the
 * members the code implements: [a] closes the log, [c] reads it as text, [g] writes one entry.
 */
interface c_2 {
    fun a()

    fun c(): String?

    fun g(timestamp: Long, message: String?)
}
