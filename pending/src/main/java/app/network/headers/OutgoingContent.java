package app.network.headers;

import app.net.encoding.ContentType;

import app.net.encoding.HttpProtocols;

import app.net.encoding.Protocol;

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
     * returns HTTP_1_1.
     */
    public Protocol protocol() {
        Protocol._getReleaseLevel.getClass();
        return HttpProtocols.HTTP_1_1;
    }
}
