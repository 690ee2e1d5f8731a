package app.http;

import app.attributes.Attributes;
import app.net.encoding.HttpMessage;
import app.net.encoding.HttpMethod;
import app.net.encoding.Url;

import coroutine.context.ExceptionSource;
import coroutine.internal.CoroutineScope;

/**
 * Read-only view of a request: its URL, method, attributes and the coroutine context it runs in.
 */
public interface HttpCall extends HttpMessage, CoroutineScope {
    Attributes getAttributes();
    Url getUrl();
    @Override
    ExceptionSource getCoroutineContext();
    HttpMethod getMethod();
}
