/*
 * Holds a body given as bytes or as a provider function, plus a length that may be null.
 */
package multipart;

import kotlin.jvm.functions.Function0;

public final class ByteChunkBody {
    public final byte[] bytes;
    public final Function0 provider;
    public final Long length;

    public ByteChunkBody(byte[] bytes, Function0 provider, Long length) {
        this.bytes = bytes;
        this.provider = provider;
        this.length = length;
    }
}
