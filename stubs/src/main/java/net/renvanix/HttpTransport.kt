// Stand-in for Ktor's Android engine (io.ktor:ktor-client-android, not served): its execute, under
// the name the code's HttpFetchContinuation re-enters. The request goes out through
// HttpURLConnection with the engine configuration's timeouts, its body written by
// ContentWriter.write; the answer becomes HttpResponseData.
package net.renvanix

import io.ktor.client.engine.mergeHeaders
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData
import io.ktor.http.HeadersImpl
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.http.content.OutgoingContent
import io.ktor.util.InternalAPI
import io.ktor.util.date.GMTDate
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import kotlinx.coroutines.currentCoroutineContext
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection

/**
 * Sends the request over HttpURLConnection, writing any body before the response is read inside
 * handleRequestFailure.
 */
class HttpTransport(private val config: ClientConfig) {

    @OptIn(InternalAPI::class)
    suspend fun fetch(data: HttpRequestData): HttpResponseData {
        val callContext = currentCoroutineContext()
        val requestTime = GMTDate()
        val body = data.body
        val connection = URL(data.url.toString()).openConnection() as HttpURLConnection
        // Only the engine configuration sets these timeouts; Ktor's Android engine also applies a
        // request's HttpTimeout values.
        connection.connectTimeout = config.connectTimeout
        connection.readTimeout = config.readTimeout
        if (connection is HttpsURLConnection) {
            @Suppress("UNCHECKED_CAST")
            (config.context as (HttpsURLConnection) -> Unit)(connection)
        }
        connection.requestMethod = data.method.value
        connection.useCaches = false
        connection.instanceFollowRedirects = false
        mergeHeaders(data.headers, body) { key, value -> connection.addRequestProperty(key, value) }
        if (body !is OutgoingContent.NoContent) {
            val length = data.headers["Content-Length"]?.toLong() ?: body.contentLength
            if (length != null) connection.setFixedLengthStreamingMode(length) else connection.setChunkedStreamingMode(0)
            connection.doOutput = true
            write(body, connection.outputStream, callContext)
        }
        return connection.handleRequestFailure(data) { current ->
            val code = current.responseCode
            val status = current.responseMessage?.let { HttpStatusCode(code, it) } ?: HttpStatusCode.fromValue(code)
            val stream = if (code >= 400) current.errorStream else current.inputStream
            val content = stream?.toByteReadChannel(callContext) ?: ByteReadChannel.Empty
            val headers = current.headerFields.filterKeys { !it.isNullOrBlank() }.mapKeys { it.key.lowercase() }
            HttpResponseData(status, requestTime, HeadersImpl(headers), HttpProtocolVersion.HTTP_1_1, content, callContext)
        }
    }
}
