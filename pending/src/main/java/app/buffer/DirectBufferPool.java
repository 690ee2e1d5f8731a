package app.buffer;

import app.numbers.query.UnpooledPool;
import checks.NullChecks;
import io.ktor.utils.io.internal.f_2;
import io.ktor.utils.io.internal.i_2;
import java.nio.ByteBuffer;

public final class DirectBufferPool extends UnpooledPool {
    @Override // app.numbers.query.UnpooledPool
    public final Object borrow() {
        // Each borrow allocates a fresh direct buffer of f_2.a bytes. Nothing is reused, so every
        // call costs a new allocation.
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(f_2.a);
        NullChecks.checkExpression("allocateDirect(BUFFER_SIZE)", allocateDirect);
        return new i_2(allocateDirect);
    }
}
