/*
 * One-shot pool over one external ByteBuffer. Producing wraps a slice of that buffer in an
 * IoBuffer that refers back to this pool. Disposing accepts only an IoBuffer and then passes the
 * external buffer, not the instance, to onRecycle. Any other Buffer raises IllegalStateException.
 */
package app.buffer;

import io.ktor.utils.io.core.Buffer;
import app.numbers.query.OneShotPool;
import checks.NullChecks;
import kotlin.jvm.functions.Function1;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import memory.MemoryBuffers;
import release.BufferRelease;

public final class SlicingBufferPool extends OneShotPool {
    public final ByteBuffer buffer;
    public final Function1 onRecycle;

    public SlicingBufferPool(ByteBuffer byteBuffer, BufferRelease onRecycle) {
        this.buffer = byteBuffer;
        this.onRecycle = onRecycle;
    }

    @Override // app.numbers.query.OneShotPool
    public final void disposeInstance(Object obj) {
        Buffer baseBuffer = (Buffer) obj;
        NullChecks.checkParameter("instance", baseBuffer);
        if (baseBuffer instanceof IoBuffer) {
            this.onRecycle.invoke(this.buffer);
            return;
        }
        throw new IllegalStateException("Only IoBuffer could be recycled".toString());
    }

    @Override // app.numbers.query.OneShotPool
    public final Object produceInstance() {
        ByteBuffer byteBuffer = this.buffer;
        // Unused static reads; they make sure the owning classes are initialised.
        int bufferSize = IoBuffer.BUFFER_SIZE;
        NullChecks.checkParameter("external", byteBuffer);
        ByteBuffer empty = MemoryBuffers.EMPTY;
        // The slice shares bytes with buffer from its current position to its limit, so writes
        // through the IoBuffer reach the external buffer.
        ByteBuffer order = byteBuffer.slice().order(ByteOrder.BIG_ENDIAN);
        NullChecks.checkExpression("buffer.slice().order(ByteOrder.BIG_ENDIAN)", order);
        return new IoBuffer(order, null, this);
    }
}
