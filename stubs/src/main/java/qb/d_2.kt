package qb

/**
 * Ktor's HttpRequestData (ktor-client is not served) under the name the code uses: [a] is the
 * request's URL, a() its timeout settings (null when it has none).
 */
class d_2(@JvmField val a: Any?, private val timeout: mb.k0_2?) {
    fun a(): mb.k0_2? = timeout
}
