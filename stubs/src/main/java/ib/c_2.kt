package ib

import io.ktor.client.call.HttpClientCall
import io.ktor.http.Headers

/**
 * Ktor's HttpClientCall (served), the response pipeline's context, under the name the code uses:
 * [c] is its response, whose [Response.a] gives the response headers.
 */
class c_2(@JvmField val call: HttpClientCall) {
    fun c() = Response(call)

    class Response(private val call: HttpClientCall) {
        fun a(): Headers = call.response.headers
    }
}
