/*
 * Stands in for Ktor's default transformers (served Ktor keeps them inside
 * HttpClient.defaultTransformers()), the kinds that app/setup/ConfigLambdas.kt installs: kind 3
 * renders a String, ByteArray or ByteReadChannel request body as outgoing content; kind 4 hands a
 * response channel on as an InputStream when one is expected.
 */
package app.interceptor

import app.http.response.HttpResponseContainer
import io.ktor.http.ContentType
import io.ktor.http.content.ByteArrayContent
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.InputStream
import kotlin.coroutines.Continuation

class InterceptorLambda(private val kind: Int, completion: Continuation<Unit>?) :
    suspend (PipelineContext<Any, Any>, Any) -> Unit {

    override suspend fun invoke(context: PipelineContext<Any, Any>, subject: Any) {
        when (kind) {
            3 -> {
                val content: OutgoingContent = when (subject) {
                    is String -> TextContent(subject, ContentType.Text.Plain)
                    is ByteArray -> ByteArrayContent(subject)
                    is ByteReadChannel -> object : OutgoingContent.ReadChannelContent() {
                        override fun readFrom() = subject
                    }
                    else -> return
                }
                context.proceedWith(content)
            }
            4 -> {
                val container = subject as? HttpResponseContainer ?: return
                val body = container.response as? ByteReadChannel ?: return
                if (container.expectedType.type != InputStream::class) return
                context.proceedWith(HttpResponseContainer(container.expectedType, body.toInputStream()))
            }
        }
    }
}
