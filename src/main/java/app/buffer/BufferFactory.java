package app.buffer;

import io.ktor.utils.io.core.PacketJVMKt;
import io.ktor.utils.io.core.internal.ChunkBuffer;

public abstract class BufferFactory {
    // Reads the copy-size property when the class is loaded.
    static {
        // The value returned here is discarded.
        PacketJVMKt.getPACKET_MAX_COPY_SIZE();
    }

    /**
     * Each call builds a new pool of the given capacity over ChunkBuffer's empty pool.
     */
    public static final BufferPool createPool(int capacity) {
        ChunkBuffer.Companion.getClass();
        return new BufferPool(capacity, ChunkBuffer.Companion.getEmptyPool());
    }
}
