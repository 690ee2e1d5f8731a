package app.http;

import app.analytics.Analytics;
import app.attributes.AttributeKey;
import app.attributes.Attributes;
import app.attributes.AttributesImpl;
import kotlin.collections.CollectionsKt;
import app.dispatch2.EmptyContent;
import app.jobs.JobSetup;
import app.net.encoding.HeadersBuilder;
import app.net.encoding.HttpMessageBuilder;
import app.net.encoding.HttpMethod;
import app.net.encoding.ParametersBuilder;
import app.net.encoding.UrlBuilder;
import app.net.encoding.UrlEncodingOption;
import app.net.encoding.UrlProtocol;
import kotlin.text.StringsKt;
import app.util.Builders;

import coroutine.internal.ExecutionJob;

import java.util.Iterator;

/**
 * Mutable request under construction; every field can be overwritten from another builder by
 * takeFrom.
 */
public final class HttpRequestBuilder implements HttpMessageBuilder {
    public final AttributesImpl attributes;
    public ExecutionJob executionContext;
    public final HeadersBuilder headersBuilder;
    public HttpMethod method;
    public final UrlBuilder urlBuilder;

    /**
     * Defaults are the default method, an empty body, empty headers and URL, and a freshly
     * prepared job.
     */
    public HttpRequestBuilder() {
        ExecutionJob job = Analytics.newJob();
        JobSetup.prepare(job);
        this.executionContext = job;
        this.urlBuilder = new UrlBuilder();
        this.method = HttpMethod.DEFAULT;
        this.headersBuilder = new HeadersBuilder();
        this.body = EmptyContent.EMPTY;
        this.attributes = Builders.createAttributes();
    }

    /**
     * Scalar fields such as method, body, host and port are overwritten, while query parameters,
     * headers and attributes are added to what this builder already holds.
     */
    public final void takeFrom(HttpRequestBuilder source) {
        ExecutionJob sourceContext = source.executionContext;
        // This builder then shares the source's job instead of keeping its own.
        JobSetup.prepare(sourceContext);
        this.executionContext = sourceContext;
        this.method = source.method;
        this.body = source.body;
        UrlBuilder url = this.urlBuilder;
        UrlBuilder sourceUrl = source.urlBuilder;
        UrlProtocol protocol = sourceUrl.protocol;
        url.protocol = protocol;
        url.setHost(sourceUrl.host);
        url.port = sourceUrl.port;
        url.setEncodedPath(sourceUrl.encodedPath);
        url.user = sourceUrl.user;
        url.password = sourceUrl.password;
        ParametersBuilder parameters = url.parameters;
        ParametersBuilder sourceParameters = sourceUrl.parameters;
        // Existing parameters stay; the source's parameters are appended after them.
        Builders.appendAll(parameters, sourceParameters);
        UrlEncodingOption encodingOption = sourceParameters.encodingOption;
        parameters.encodingOption = encodingOption;
        String fragment = sourceUrl.fragment;
        url.fragment = fragment;
        url.trailingQuery = sourceUrl.trailingQuery;
        // A blank path becomes "/", so "" or "   " is stored as "/".
        url.setEncodedPath(StringsKt.isBlank(url.encodedPath) ? "/" : url.encodedPath);
        Builders.appendAll(this.headersBuilder, source.headersBuilder);
        Attributes target = this.attributes;
        AttributesImpl sourceAttributes = source.attributes;
        // Keys are copied into a list first, so writing into the target does not iterate the live
        // key set.
        Iterator it = CollectionsKt.toList(sourceAttributes.asMap().keySet()).iterator();
        while (it.hasNext()) {
            AttributeKey key = (AttributeKey) it.next();
            target.put(key, sourceAttributes.get(key));
        }
    }

    /**
     * Starts as EmptyContent.EMPTY and may hold any object.
     */
    public Object body;
}
