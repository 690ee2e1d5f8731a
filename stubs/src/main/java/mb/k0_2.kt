package mb

/**
 * Ktor's HttpTimeout settings of a request (ktor-client is not served): [d] is the socket timeout
 * in milliseconds, null when none is set.
 */
class k0_2(private val socketTimeoutMillis: Long?) {
    fun d(): Long? = socketTimeoutMillis
}
