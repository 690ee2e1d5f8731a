/*
 * Immutable record of a received response: status, protocol version, headers, body channel and
 * call context as given, plus request and response times.
 */
package app.http;

import gmtdate.GmtDate;
import gmtdate.GmtDateFactory;
import io.ktor.http.Headers;
import io.ktor.http.HeadersImpl;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;

import coroutine.context.ExceptionSource;

public final class HttpResponseData {
    /**
     * Typed as Object but assigned the ByteReadChannel passed to the constructor.
     */
    public final Object body;
    public final Headers headers;
    public final GmtDate requestTime;
    public final HttpStatusCode statusCode;
    public final GmtDate responseTime;
    public final ExceptionSource callContext;
    public final HttpProtocolVersion version;

    public HttpResponseData(
            HttpStatusCode statusCode,
            GmtDate requestTime,
            HeadersImpl headers,
            HttpProtocolVersion version,
            io.ktor.utils.io.ByteReadChannel body,
            ExceptionSource callContext) {
        this.statusCode = statusCode;
        this.requestTime = requestTime;
        this.headers = headers;
        this.version = version;
        this.body = body;
        this.callContext = callContext;
        // responseTime does not come from any argument; it is computed here with
        // GmtDateFactory.fromTimestamp(null).
        this.responseTime = GmtDateFactory.fromTimestamp(null);
    }

    /**
     * Only the status code is printed.
     */
    public String toString() {
        return "HttpResponseData=(statusCode=" + this.statusCode + ')';
    }
}
