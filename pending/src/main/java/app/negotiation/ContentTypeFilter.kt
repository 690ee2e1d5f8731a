package app.negotiation

import aa.f0_2
import ib.c_2
import app.buffer.ByteReadChannel
import app.negotiation.e_2
import app.http.response.d_2

class ContentTypeFilter(private val feature: e_2) {
    suspend operator fun invoke(pipeline: bc.e_2<d_2, c_2>, container: d_2) {
        val type = container.a
        val response = container.b
        when {
            // Only raw channel bodies are converted; any other response, or a missing Content-Type
            // header, ends the chain without calling the pipeline.
            response !is ByteReadChannel -> null
            else -> {
                pipeline.context.c().a().get("Content-Type")?.let { f0_2.c(it) }
            }
        }?.takeIf {
            feature.a(it)
        }?.let {
            (response as ByteReadChannel).readRemaining().run {
                feature.a.b(type, this)
            }.let {
                d_2(type, it)
            }
        }?.also {
            pipeline.B(it)
        }
    }
}
