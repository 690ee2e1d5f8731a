/*
 * Closeable byte-input contract: a discard taking a count, an end-of-input flag, and a peek method
 * that works with a ByteBuffer.
 */
package app.buffer;

import java.io.Closeable;
import java.nio.ByteBuffer;

public interface ByteInput extends Closeable {
    long discard(long count);

    boolean getEndOfInput();

    long peekTo_1dgeIsk(ByteBuffer destination, long offset, long min, long max, long limit);
}
