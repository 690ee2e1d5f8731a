/*
 * Mutable builder for an outgoing request. It starts from GET, an empty URL builder, no headers,
 * EmptyContent as body, a fresh attribute store and a parentless supervisor job as execution
 * context. takeFrom copies another builder's state into this one: scalar URL parts, method, body
 * and job are overwritten, while query parameters, headers and attributes are merged into what
 * this builder already holds.
 */
package app.http;

import io.ktor.http.URLBuilderKt;
import io.ktor.util.AttributeKey;
import io.ktor.util.Attributes;
import io.ktor.util.AttributesJvmKt;
import app.dispatch2.EmptyContent;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.HttpMessageBuilder;
import io.ktor.http.HttpMethod;
import io.ktor.http.ParametersBuilder;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLProtocol;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.ktor.util.StringValuesKt;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

import java.util.Iterator;

public final class HttpRequestBuilder implements HttpMessageBuilder {
    public final Attributes attributes;
    public CompletableJob executionContext;
    public final HeadersBuilder headersBuilder;
    public HttpMethod method;
    public final URLBuilder urlBuilder;

    public HttpRequestBuilder() {
        // A supervisor job lets one child fail without cancelling its siblings; the null argument
        // gives it no parent.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        // Ktor 1's makeShared, which on the JVM only checks the job for null (Ktor 2 dropped it).
        Intrinsics.checkNotNullParameter(job, "<this>");
        this.executionContext = job;
        this.urlBuilder = new URLBuilder();
        this.method = HttpMethod.Companion.getGet();
        this.headersBuilder = new HeadersBuilder();
        this.body = EmptyContent.EMPTY;
        // The true argument selects Ktor's concurrent attribute store.
        this.attributes = AttributesJvmKt.Attributes(true);
    }

    public final void takeFrom(HttpRequestBuilder source) {
        // The job and body are shared by reference with the source, not duplicated, so both
        // builders then use the same job.
        CompletableJob sourceContext = source.executionContext;
        Intrinsics.checkNotNullParameter(sourceContext, "<this>");
        this.executionContext = sourceContext;
        this.method = source.method;
        this.body = source.body;
        URLBuilder url = this.urlBuilder;
        URLBuilder sourceUrl = source.urlBuilder;
        URLProtocol protocol = sourceUrl.getProtocol();
        url.setProtocol(protocol);
        url.setHost(sourceUrl.getHost());
        url.setPort(sourceUrl.getPort());
        URLBuilderKt.setEncodedPath(url, URLBuilderKt.getEncodedPath(sourceUrl));
        url.setUser(sourceUrl.getUser());
        url.setPassword(sourceUrl.getPassword());
        // The encoded parameters are copied as they are, so they keep the source's encoding.
        ParametersBuilder parameters = url.getEncodedParameters();
        ParametersBuilder sourceParameters = sourceUrl.getEncodedParameters();
        StringValuesKt.appendAll(parameters, sourceParameters);
        String fragment = sourceUrl.getFragment();
        url.setFragment(fragment);
        url.setTrailingQuery(sourceUrl.getTrailingQuery());
        // Runs after the copy: a blank encoded path becomes "/", so a source with a host and path
        // "" yields "/"; any other path is set back unchanged.
        URLBuilderKt.setEncodedPath(url, StringsKt.isBlank(URLBuilderKt.getEncodedPath(url)) ? "/" : URLBuilderKt.getEncodedPath(url));
        // Headers merge the same way as parameters, appending to any headers already set here.
        StringValuesKt.appendAll(this.headersBuilder, source.headersBuilder);
        Attributes target = this.attributes;
        Attributes sourceAttributes = source.attributes;
        Iterator it = sourceAttributes.getAllKeys().iterator();
        while (it.hasNext()) {
            AttributeKey key = (AttributeKey) it.next();
            // Each source key overwrites the same key here; keys that only this builder has are
            // kept.
            target.put(key, sourceAttributes.get(key));
        }
    }

    /**
     * Typed as Object so any content can be set; it starts as EmptyContent.EMPTY.
     */
    public Object body;

    @Override
    public HeadersBuilder getHeaders() {
        return headersBuilder;
    }
}
