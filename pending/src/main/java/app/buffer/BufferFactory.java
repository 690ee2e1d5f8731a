package app.buffer;

import app.buffer2.BaseBuffer;
import properties.IoProperties;

public abstract class BufferFactory {
    // Reads the copy-size property when the class is loaded.
    static {
        // The value returned here is discarded.
        IoProperties.intProperty(500, "max.copy.size");
    }

    /**
     * Each call builds a new pool of the given capacity over BaseBuffer.EMPTY_POOL.
     */
    public static final BufferPool createPool(int capacity) {
        BaseBuffer.Companion.getClass();
        return new BufferPool(capacity, BaseBuffer.EMPTY_POOL);
    }
}
