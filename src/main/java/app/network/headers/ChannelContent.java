/*
 * Declares outgoing content whose body is read from the ktor ByteReadChannel returned by
 * channel().
 */
package app.network.headers;

import io.ktor.utils.io.ByteReadChannel;

public abstract class ChannelContent extends OutgoingContent {

    public abstract ByteReadChannel channel();
}
