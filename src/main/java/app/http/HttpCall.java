/*
 * Read-only view of an HTTP call exposing its URL, method, attributes and coroutine context, with
 * headers coming from HttpMessage.
 */
package app.http;

import io.ktor.http.HttpMessage;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;
import io.ktor.util.Attributes;

import coroutine.internal.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public interface HttpCall extends HttpMessage, CoroutineScope {
    Attributes getAttributes();
    Url getUrl();
    @Override
    CoroutineContext getCoroutineContext();
    HttpMethod getMethod();
}
