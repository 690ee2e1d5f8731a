// Stand-in: Ktor's buffer pool over a parent pool (ktor-io internals are not public).
package app.buffer;

import io.ktor.utils.io.core.internal.ChunkBuffer;
import io.ktor.utils.io.pool.DefaultPool;
import io.ktor.utils.io.pool.ObjectPool;

/**
 * Keeps up to capacity buffers for reuse. New buffers are borrowed from the parent pool, and those
 * that don't fit are handed back to it.
 */
public final class BufferPool extends DefaultPool<ChunkBuffer> {
    private final ObjectPool<ChunkBuffer> parent;

    public BufferPool(int capacity, ObjectPool<ChunkBuffer> parent) {
        super(capacity);
        this.parent = parent;
    }

    @Override
    protected ChunkBuffer produceInstance() {
        return parent.borrow();
    }

    @Override
    protected void disposeInstance(ChunkBuffer instance) {
        parent.recycle(instance);
    }
}
