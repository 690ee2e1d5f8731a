package app.network.headers;

import io.ktor.http.ContentType;

import io.ktor.http.Headers;

public abstract class OutgoingContent {

    /**
     * The default is null. TextContent overrides this with its encoded byte count.
     */
    public Long contentLength() {
        return null;
    }

    /**
     * The default is null. TextContent overrides this with the type it was given.
     */
    public ContentType contentType() {
        return null;
    }

    /**
     * This reads the static field first and throws if it is null. Unless overridden, it always
     * returns the empty headers.
     */
    public Headers protocol() {
        Headers.Companion.getClass();
        return Headers.Companion.getEmpty();
    }
}
