/*
 * Base for content that keeps a ktor Headers value in the public field protocol. Its constructor
 * also builds two lazy values from HeaderLookupLambda indices 0 and 1, using
 * LazyThreadSafetyMode.NONE, which does no locking.
 */
package app.network.headers;

import kotlin.LazyThreadSafetyMode;

import io.ktor.http.Headers;

import kotlin.LazyKt;

public abstract class ContentBase {

    public final Headers protocol;

    public ContentBase(Headers contentType) {
        this.protocol = contentType;
        // the lazy values are created here but not kept
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        LazyKt.lazy(mode, new HeaderLookupLambda(this, 0));
        LazyKt.lazy(mode, new HeaderLookupLambda(this, 1));
    }
}
