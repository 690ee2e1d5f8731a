/*
 * Ktor response that reports its own call and content and takes headers, status, timings and
 * protocol version from a wrapped response. The coroutine context is copied from the wrapped
 * response once, at construction.
 */
package app.calls;

import io.ktor.client.call.HttpClientCall;
import io.ktor.client.statement.HttpResponse;
import io.ktor.http.Headers;
import io.ktor.http.HttpProtocolVersion;
import io.ktor.http.HttpStatusCode;
import io.ktor.util.date.GMTDate;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.CoroutineContext;

// Response that serves the given content and forwards everything else to the delegate.
public final class DelegatingCall extends HttpResponse {

    public final HttpClientCall call;

    public final ByteReadChannel content;

    public final HttpResponse delegate;

    public final CoroutineContext context;

    /**
     * delegate must be non-null, because its coroutine context is read here and kept; rawContent
     * is stored unchecked and need not match the delegate's body.
     */
    public DelegatingCall(HttpClientCall call, ByteReadChannel rawContent, HttpResponse delegate) {
        za.b_2.r("call", call);
        this.call = call;
        this.content = rawContent;

        this.delegate = delegate;

        this.context = delegate.getCoroutineContext();
    }

    @Override
    public final Headers getHeaders() {
        return this.delegate.getHeaders();
    }

    @Override
    public final HttpClientCall getCall() {
        // Returns the call given to the constructor, not the delegate's, so the response points
        // back to the call that wraps it.
        return call;
    }

    @Override
    public final ByteReadChannel getContent() {
        return this.content;
    }

    @Override
    public final GMTDate getRequestTime() {
        return delegate.getRequestTime();
    }

    @Override
    public final GMTDate getResponseTime() {
        return delegate.getResponseTime();
    }

    @Override
    public final HttpStatusCode getStatus() {
        return delegate.getStatus();
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public final HttpProtocolVersion getVersion() {
        return delegate.getVersion();
    }

}
