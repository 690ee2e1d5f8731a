/*
 * Deserializes a response body whose Content-Type header the feature accepts. A non-channel body,
 * a missing header or an unmatched type leaves the chain null, and nothing is passed on. Otherwise
 * the body is read, run through feature.serializer for the expected type, and a new container goes
 * to pipeline.B.
 */
package app.negotiation

import aa.f0_2
import ib.c_2
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import app.http.response.HttpResponseContainer

class ContentTypeFilter(private val feature: JsonFeature) :
    suspend (bc.e_2<HttpResponseContainer, c_2>, HttpResponseContainer) -> Unit {
    override suspend operator fun invoke(pipeline: bc.e_2<HttpResponseContainer, c_2>, container: HttpResponseContainer) {
        val type = container.expectedType
        val response = container.response
        when {
            response !is ByteReadChannel -> null
            else -> {
                pipeline.context.c().a().get("Content-Type")?.let { f0_2.c(it) }
            }
        }?.takeIf {
            feature.matchesContentType(it)
        }?.let {
            (response as ByteReadChannel).readRemaining().run {
                feature.serializer.read(type, this)
            }.let {
                HttpResponseContainer(type, it)
            }
        }?.also {
            pipeline.B(it)
        }
    }
}
