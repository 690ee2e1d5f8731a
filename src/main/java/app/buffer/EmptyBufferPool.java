/*
 * Singleton pool whose borrow returns the shared IoBuffer.EMPTY on every call and never allocates.
 */
package app.buffer;

import app.numbers.query.UnpooledPool;

public final class EmptyBufferPool extends UnpooledPool {
    public static final EmptyBufferPool INSTANCE = new EmptyBufferPool();

    @Override // app.numbers.query.UnpooledPool
    public final Object borrow() {
        return IoBuffer.EMPTY;
    }
}
