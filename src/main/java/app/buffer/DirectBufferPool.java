/*
 * Each borrow allocates a new direct ByteBuffer of BUFFER_SIZE bytes and returns it wrapped in a
 * ReadWriteBufferState.Initial together with RESERVED_SIZE.
 */
package app.buffer;

import app.numbers.query.UnpooledPool;
import checks.NullChecks;
import io.ktor.utils.io.internal.ObjectPoolKt;
import io.ktor.utils.io.internal.ReadWriteBufferState;
import io.ktor.utils.io.internal.ReadWriteBufferStateKt;
import java.nio.ByteBuffer;

public final class DirectBufferPool extends UnpooledPool {
    @Override // app.numbers.query.UnpooledPool
    public final Object borrow() {
        // Direct buffers live outside the Java heap, so every borrow costs native memory of
        // BUFFER_SIZE bytes.
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(ObjectPoolKt.getBUFFER_SIZE());
        NullChecks.checkExpression("allocateDirect(BUFFER_SIZE)", allocateDirect);
        return new ReadWriteBufferState.Initial(allocateDirect, ReadWriteBufferStateKt.RESERVED_SIZE);
    }
}
