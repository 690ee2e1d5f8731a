/*
 * Makes a BoundedObjectPool usable from several threads by running each acquire and release inside
 * a block synchronized on one lock object, so those calls on a given pool never overlap.
 */
package pool;

import solver.BoundedObjectPool;

public final class SynchronizedObjectPool extends BoundedObjectPool {
    /**
     * Public, so outside code that synchronizes on it also holds off acquire and release.
     */
    public final Object lock = new Object();

    public SynchronizedObjectPool(int capacity) {
        super(capacity, 1);
    }

    @Override // solver.BoundedObjectPool
    public final boolean release(Object obj) {
        boolean release;
        synchronized (this.lock) {
            release = super.release(obj);
        }
        return release;
    }

    @Override // solver.BoundedObjectPool
    public final Object acquire() {
        Object acquire;
        synchronized (this.lock) {
            acquire = super.acquire();
        }
        return acquire;
    }
}
