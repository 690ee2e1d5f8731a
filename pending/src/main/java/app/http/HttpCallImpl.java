package app.http;

import app.attributes.Attributes;
import app.client.ClientCall;
import app.net.encoding.Headers;
import app.net.encoding.HttpMethod;
import app.net.encoding.Url;

import coroutine.context.ExceptionSource;

/**
 * Request values fixed at construction, plus the call that supplies the coroutine context.
 */
public final class HttpCallImpl implements HttpCall {
    public final ClientCall call;
    public final Headers body;
    public final Attributes attributes;
    public final Url url;
    public final HttpMethod method;

    public HttpCallImpl(ClientCall call, HttpRequestData data) {
        this.call = call;
        this.method = data.method;
        this.url = data.url;
        // data.body is the request headers, so getBody returns headers rather than content.
        this.body = data.body;
        this.attributes = data.attributes;
    }

    @Override
    public Attributes getAttributes() {
        return this.attributes;
    }

    @Override
    public ExceptionSource getCoroutineContext() {
        // Read from the owning call each time rather than stored here.
        return this.call.getCoroutineContext();
    }

    @Override
    public Headers getBody() {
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
