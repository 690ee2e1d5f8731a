/*
 * Adapts a Ktor HttpClientCall plus its request data into an HttpCall. Method, URL, headers and
 * attributes are copied from the request data once in the constructor, while the coroutine context
 * is always taken from the wrapped client call.
 */
package app.http;

import io.ktor.client.call.HttpClientCall;
import io.ktor.http.Headers;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;
import io.ktor.util.Attributes;

import kotlin.coroutines.CoroutineContext;

public final class HttpCallImpl implements HttpCall {
    public final HttpClientCall call;
    public final Headers body;
    public final Attributes attributes;
    public final Url url;
    public final HttpMethod method;

    public HttpCallImpl(HttpClientCall call, HttpRequestData data) {
        this.call = call;
        this.method = data.method;
        this.url = data.url;
        // data.body is the request headers, which getHeaders returns.
        this.body = data.body;
        this.attributes = data.attributes;
    }

    @Override
    public Attributes getAttributes() {
        return this.attributes;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        // Read from the client call on each request rather than stored, so it matches whatever
        // context that call reports.
        return this.call.getCoroutineContext();
    }

    @Override
    public Headers getHeaders() {
        return this.body;
    }

    @Override
    public Url getUrl() {
        return this.url;
    }

    @Override
    public HttpMethod getMethod() {
        return this.method;
    }
}
