// Stand-in for Ktor's Android engine (io.ktor:ktor-client-android, not served): its run of a step
// on an HttpURLConnection, under the name the code's FailureContinuation re-enters. A failure lets
// a cancelled call end first (yield), then a connect or socket timeout is raised as Ktor's
// ConnectTimeoutException for the request; any other failure as it was.
@file:JvmName("UrlConnectionUtils")

package net.renvanix

import io.ktor.client.plugins.ConnectTimeoutException
import io.ktor.client.request.HttpRequestData
import kotlinx.coroutines.yield
import java.net.HttpURLConnection
import java.net.SocketTimeoutException

suspend fun <T> HttpURLConnection.handleRequestFailure(request: HttpRequestData, block: (HttpURLConnection) -> T): T {
    try {
        return block(this)
    } catch (cause: Throwable) {
        yield()
        throw if (cause is SocketTimeoutException) ConnectTimeoutException(request, cause) else cause
    }
}
