package app.network.headers;

import io.ktor.utils.io.p_2;

public abstract class ChannelContent extends OutgoingContent {

    /**
     * The body is supplied through channel() instead of as one array.
     */
    public abstract p_2 channel();
}
