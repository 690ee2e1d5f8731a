package app.http;

import app.attributes.Attributes;
import app.capabilities.Capability;
import app.capabilities.CapabilityKeys;
import kotlin.collections.EmptySet;
import app.engine.EngineCapabilities;
import app.net.encoding.Headers;
import app.net.encoding.HeadersImpl;
import app.net.encoding.HttpMethod;
import app.net.encoding.Url;
import app.network.headers.OutgoingContent;

import coroutine.internal.ExecutionJob;

import java.util.Map;
import java.util.Set;

/**
 * Immutable request snapshot; capabilities are worked out once, at construction.
 */
public final class HttpRequestData {
    public final Set capabilities;
    public final OutgoingContent bodyType;
    public final Attributes attributes;

    public HttpRequestData(Url url, HttpMethod method, HeadersImpl headers, OutgoingContent outgoingContent, ExecutionJob executionContext, Attributes attributes) {
        this.url = url;
        this.method = method;
        // The headers go into the field named body.
        this.body = headers;
        this.bodyType = outgoingContent;
        this.executionContext = executionContext;
        this.attributes = attributes;
        // Capabilities are the keys of the map stored under EngineCapabilities.KEY; with no map
        // the set is empty, never null.
        Map map = (Map) attributes.getOrNull(EngineCapabilities.KEY);
        Set keySet = map != null ? map.keySet() : null;
        this.capabilities = keySet == null ? EmptySet.INSTANCE : keySet;
    }

    /**
     * Returns null when there is no capability map or it has no entry for the client capability.
     */
    public final Object getClientCapabilityValue() {
        Capability capability = CapabilityKeys.CLIENT_CAPABILITY;
        Map map = (Map) this.attributes.getOrNull(EngineCapabilities.KEY);
        return map == null ? null : map.get(capability);
    }

    /**
     * Shows only URL and method; headers, body and attributes are left out.
     */
    public String toString() {
        return "HttpRequestData(url=" + this.url + ", method=" + this.method + ")";
    }

    public final Headers body;
    public final ExecutionJob executionContext;
    public final Url url;
    public final HttpMethod method;
}
