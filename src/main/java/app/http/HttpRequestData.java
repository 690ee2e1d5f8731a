/*
 * Immutable snapshot of a request: URL, method, headers (kept in the field named body), outgoing
 * content (kept in bodyType), execution job and attributes. The constructor also derives the set
 * of engine capabilities from the attributes, and getClientCapabilityValue looks up the value
 * configured for the HttpTimeout capability.
 */
package app.http;

import io.ktor.client.engine.HttpClientEngineCapability;
import io.ktor.client.engine.HttpClientEngineCapabilityKt;
import io.ktor.client.plugins.HttpTimeout;
import io.ktor.http.Headers;
import io.ktor.http.HeadersImpl;
import io.ktor.http.HttpMethod;
import io.ktor.http.Url;
import io.ktor.util.Attributes;
import kotlin.collections.EmptySet;
import app.network.headers.OutgoingContent;

import coroutine.internal.ExecutionJob;

import java.util.Map;
import java.util.Set;

public final class HttpRequestData {
    public final Set capabilities;
    public final OutgoingContent bodyType;
    public final Attributes attributes;

    public HttpRequestData(Url url, HttpMethod method, HeadersImpl headers, OutgoingContent outgoingContent, ExecutionJob executionContext, Attributes attributes) {
        this.url = url;
        this.method = method;
        this.body = headers;
        this.bodyType = outgoingContent;
        this.executionContext = executionContext;
        this.attributes = attributes;
        // Capabilities are the keys of the map stored under the engine capabilities key; with no map
        // the set is empty, never null.
        Map map = (Map) attributes.getOrNull(HttpClientEngineCapabilityKt.getENGINE_CAPABILITIES_KEY());
        // keySet is a view backed by the stored map, so later changes to that map show in
        // capabilities.
        Set keySet = map != null ? map.keySet() : null;
        this.capabilities = keySet == null ? EmptySet.INSTANCE : keySet;
    }

    /**
     * Reads the map from the attributes again on each call and returns null when there is no map
     * or it has no HttpTimeout entry.
     */
    public final Object getClientCapabilityValue() {
        HttpClientEngineCapability capability = HttpTimeout.Plugin;
        Map map = (Map) this.attributes.getOrNull(HttpClientEngineCapabilityKt.getENGINE_CAPABILITIES_KEY());
        return map == null ? null : map.get(capability);
    }

    /**
     * Only URL and method are printed; headers, content and attributes are left out.
     */
    public String toString() {
        return "HttpRequestData(url=" + this.url + ", method=" + this.method + ")";
    }

    public final Headers body;
    public final ExecutionJob executionContext;
    public final Url url;
    public final HttpMethod method;
}
