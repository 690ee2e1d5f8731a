// Stand-in for Ktor's Android engine (io.ktor:ktor-client-android, not served): its writing of a
// request's OutgoingContent to the connection's OutputStream, which the code's WriteContinuation
// re-enters as ContentWriter.write. The stream is closed once the content is written.
@file:JvmName("ContentWriter")

package net.renvanix

import io.ktor.client.call.UnsupportedContentTypeException
import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.jvm.javaio.copyTo
import io.ktor.utils.io.writer
import kotlinx.coroutines.CoroutineScope
import java.io.OutputStream
import kotlin.coroutines.CoroutineContext

suspend fun write(content: OutgoingContent, stream: OutputStream, callContext: CoroutineContext) {
    stream.use { out ->
        when (content) {
            is OutgoingContent.NoContent -> Unit
            is OutgoingContent.ByteArrayContent -> out.write(content.bytes())
            is OutgoingContent.ReadChannelContent -> content.readFrom().copyTo(out)
            is OutgoingContent.WriteChannelContent ->
                CoroutineScope(callContext).writer(callContext) { content.writeTo(channel) }.channel.copyTo(out)
            else -> throw UnsupportedContentTypeException(content)
        }
    }
}
