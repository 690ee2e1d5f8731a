/*
 * Reads one header from part.protocol and parses it into a ktor header object, with kind choosing
 * which header; a missing header gives null.
 */
package app.network.headers

import io.ktor.http.HeaderValueWithParameters as ContentHeader
import io.ktor.http.parseHeaderValue
import io.ktor.http.ContentType.Companion as ConstantKey

import io.ktor.http.ContentDisposition as d_2

// kind 0 reads the Content-Disposition header, any other kind the Content-Type header.
class HeaderLookupLambda(val part: ContentBase, val kind: Int) : () -> ContentHeader? {
    override fun invoke(): ContentHeader? {
        return when (kind) {
            0 -> {
                part.protocol.get("Content-Disposition")?.let {
                    // single() throws if the value parses to zero items or to more than one, so a
                    // comma-separated list fails instead of returning null.
                    val headerValue = parseHeaderValue(it).single()
                    d_2(headerValue.value, headerValue.params)
                }
            }

            else -> {
                part.protocol.get("Content-Type")?.let {
                    ConstantKey.parse(it)
                }
            }
        }
    }
}
