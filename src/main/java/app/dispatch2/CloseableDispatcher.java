/*
 * Passes each block it receives to the g_2 built on its own e_2 queue, and closes that queue
 * through Closeable.
 */
package app.dispatch2;

import coroutine.internal.y1_2;
import coroutine.internal.z_2;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import ng.e_2;
import ng.g_2;

import kotlin.coroutines.CoroutineContext;

public final class CloseableDispatcher extends z_2 implements Closeable {

    public static final AtomicIntegerFieldUpdater closedUpdater =
        AtomicIntegerFieldUpdater.newUpdater(CloseableDispatcher.class, "_closed");
    // Only changed through closedUpdater, which finds this field by its name.
    @SuppressWarnings({"FieldCanBeLocal", "UnusedDeclaration"})
    private volatile int _closed = 0;

    /**
     * Shared with dispatcher, which is built on it, so closing it here acts on the queue
     * dispatcher uses.
     */
    public final e_2 queue = new e_2();

    public final g_2 dispatcher = new g_2(queue);

    @Override
    public void close() {
        // compareAndSet lets only the first caller move _closed from 0 to 1, so queue.close() runs
        // at most once even when threads call close together; later calls return at once.
        if (!closedUpdater.compareAndSet(this, 0, 1)) return;
        this.queue.close();
    }

    @Override
    public void r0(CoroutineContext context, Runnable block) {
        za.b_2.r("context", context);
        za.b_2.r("block", block);
        // r0 and s0 differ only in the boolean given to u0: false here, true in s0.
        dispatcher.u0(block, false);
    }

    @Override
    public void s0(CoroutineContext context, Runnable block) {
        za.b_2.r("context", context);
        za.b_2.r("block", block);
        dispatcher.u0(block, true);
    }

    @Override
    public boolean t0(CoroutineContext context) {
        za.b_2.r("context", context);
        // True unless dispatcher is a y1_2; the cast to Object lets this instanceof compile
        // whatever g_2's relation to y1_2.
        return !((Object) dispatcher instanceof y1_2);
    }

}
