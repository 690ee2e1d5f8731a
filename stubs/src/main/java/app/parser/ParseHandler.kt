/*
 * Stands in for Ktor's default parse transformer (served Ktor keeps it inside
 * HttpClient.defaultTransformers()) that app/setup/ConfigLambdas.kt installs for a client: a
 * response channel becomes the expected Unit (discarded), ByteArray or ByteReadPacket.
 */
package app.parser

import app.coroutine.PluginContext
import app.http.response.HttpResponseContainer
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.cancel
import io.ktor.utils.io.core.ByteReadPacket
import io.ktor.utils.io.core.readBytes
import io.ktor.utils.io.readRemaining
import kotlin.coroutines.Continuation

class ParseHandler(private val client: PluginContext, completion: Continuation<Unit>?) :
    suspend (PipelineContext<Any, Any>, Any) -> Unit {

    override suspend fun invoke(context: PipelineContext<Any, Any>, subject: Any) {
        val container = subject as? HttpResponseContainer ?: return
        val body = container.response as? ByteReadChannel ?: return
        val result: Any = when (container.expectedType.type) {
            Unit::class -> {
                body.cancel()
                Unit
            }
            ByteArray::class -> body.readRemaining().readBytes()
            ByteReadPacket::class -> body.readRemaining()
            else -> return
        }
        context.proceedWith(HttpResponseContainer(container.expectedType, result))
    }
}
