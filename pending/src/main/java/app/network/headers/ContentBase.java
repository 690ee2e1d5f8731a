package app.network.headers;

import kotlin.LazyThreadSafetyMode;

import app.net.encoding.ContentProtocol;

import app.net.encoding.Protocol;

import app.util.Analytics;

public abstract class ContentBase {

    public final Protocol protocol;

    /**
     * A ContentProtocol is stored directly in the Protocol field.
     */
    public ContentBase(ContentProtocol contentType) {
        this.protocol = contentType;
        // the lazy values are created here but not kept
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // Both lambdas capture this before any subclass constructor body runs. If they were
        // evaluated here, they would see subclass fields such as text or provider still null.
        Analytics.lazy(mode, new HeaderLookupLambda(this, 0));
        Analytics.lazy(mode, new HeaderLookupLambda(this, 1));
    }
}
