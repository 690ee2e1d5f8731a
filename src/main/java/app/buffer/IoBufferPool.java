/*
 * Hooks that let a NumberListUpdater pool create, recycle, check and discard IoBuffer instances.
 * produceInstance wraps a fresh ByteBuffer, clearInstance unparks and resets a buffer and returns
 * the same object, validateInstance rejects a buffer whose reference count is not zero or whose
 * origin is set, and disposeInstance unlinks it.
 */
package app.buffer;

import app.numbers.query.NumberListUpdater;
import checks.NullChecks;
import java.nio.ByteBuffer;

public final class IoBufferPool extends NumberListUpdater {
    @Override // app.numbers.query.NumberListUpdater
    public final Object clearInstance(Object obj) {
        IoBuffer ioBuffer = (IoBuffer) obj;
        ioBuffer.unpark();
        ioBuffer.reset();
        return ioBuffer;
    }

    @Override // app.numbers.query.NumberListUpdater
    public final void disposeInstance(Object obj) {
        IoBuffer ioBuffer = (IoBuffer) obj;
        NullChecks.checkParameter("instance", ioBuffer);
        ioBuffer.unlink();
    }

    @Override // app.numbers.query.NumberListUpdater
    public final Object produceInstance() {
        ByteBuffer byteBuffer;
        // A DIRECT_ALLOCATION of 0 picks a heap buffer and any other value a direct one; both hold
        // BUFFER_SIZE bytes.
        if (IoBuffer.DIRECT_ALLOCATION == 0) {
            byteBuffer = ByteBuffer.allocate(IoBuffer.BUFFER_SIZE);
        } else {
            byteBuffer = ByteBuffer.allocateDirect(IoBuffer.BUFFER_SIZE);
        }
        NullChecks.checkExpression("buffer", byteBuffer);
        return new IoBuffer(byteBuffer);
    }

    @Override // app.numbers.query.NumberListUpdater
    public final void validateInstance(Object obj) {
        IoBuffer ioBuffer = (IoBuffer) obj;
        NullChecks.checkParameter("instance", ioBuffer);
        int state = ioBuffer.getReferenceCount();
        int flag = 0;
        // Only a reference count of exactly zero passes; any other count goes to
        // BufferStateException with code 1.
        if ((state == 0 ? 1 : 0) == 0) {
            new BufferStateException(1).fail();
            throw null;
        }
        // A buffer that still has an origin goes to BufferStateException with code 2; the count
        // check runs first.
        if ((ioBuffer.getOrigin() == null ? 1 : flag) == 0) {
            new BufferStateException(2).fail();
            throw null;
        }
    }

    protected IoBufferPool() {
        super(0);
    }
}
