package ib

/**
 * Ktor's HttpClientCall (ktor-client is not served) under the name the code uses: a call of
 * [client], whose response [t] is read through [c].
 */
open class c_2(@JvmField val client: Any?) {
    @JvmField
    var t: app.http.response.c_2? = null

    fun c(): app.http.response.c_2 = t!!
}
