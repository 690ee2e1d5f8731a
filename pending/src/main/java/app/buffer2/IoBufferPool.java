/*
 * Adapts buffer handling to the Pool interface in two modes chosen by classId. Mode 0 only hands
 * out and takes back the single IoBuffer.EMPTY; any other value borrows from and returns to the
 * shared BufferPools.pool. obtain, release and close just forward to acquire, recycle and
 * releaseAll, whose switches do the work.
 */
package app.buffer2;

import app.buffer.BufferPools;
import app.buffer.BufferStateException;
import app.buffer.IoBuffer;
import app.numbers.query.Pool;

public final class IoBufferPool implements Pool {
    public final int classId;

    public IoBufferPool(int i) {
        this.classId = i;
    }

    @Override
    public final Object obtain() {
        switch (this.classId) {
            case 0:
                return acquire();
            default:
                return acquire();
        }
    }

    @Override
    public final void release(Object buffer) {
        switch (this.classId) {
            case 0:
                recycle((ReusableBuffer) buffer);
                return;
            default:
                recycle((ReusableBuffer) buffer);
                return;
        }
    }

    public final ReusableBuffer acquire() {
        switch (this.classId) {
            case 0:
                ReusableBuffer.Companion.getClass();
                return IoBuffer.EMPTY;
            default:
                // The pooled object is cast to ReusableBuffer, so an entry of another type fails
                // here with ClassCastException.
                return (ReusableBuffer) BufferPools.pool.obtain();
        }
    }

    @Override
    public final void close() {
        switch (this.classId) {
            case 0:
                releaseAll();
                return;
            default:
                releaseAll();
                return;
        }
    }

    public final void releaseAll() {
        switch (this.classId) {
            case 0:
                return;
            default:
                // This clears the process-wide shared pool, which affects every user of
                // BufferPools.pool, not only buffers this instance handed out.
                BufferPools.pool.clearPool();
                return;
        }
    }

    public final void recycle(ReusableBuffer buffer) {
        switch (this.classId) {
            case 0:
                za.b_2.r("instance", buffer);
                ReusableBuffer.Companion.getClass();
                // Only the shared empty buffer may be handed back to this pool.
                if (buffer != IoBuffer.EMPTY) {
                    // If raise() returns instead of throwing, throw null still ends the call with
                    // a NullPointerException, so a foreign buffer never gets past this check.
                    new BufferStateException(3).raise();
                    throw null;
                }
                return;
            default:
                za.b_2.r("instance", buffer);
                // Only IoBuffer instances go back to the shared pool; a null that reaches this
                // test also fails it, because instanceof is false for null.
                if (!(buffer instanceof IoBuffer)) {
                    throw new IllegalArgumentException("Only IoBuffer instances can be recycled.");
                }
                BufferPools.pool.release(buffer);
                return;
        }
    }
}
