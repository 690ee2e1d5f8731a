/*
 * Stand-in for kotlinx.coroutines' worker pool (its CoroutineScheduler) under the obfuscated name
 * the code uses: threads named "ktor-client-dispatcher-N", made as tasks need them; close() stops
 * taking new tasks and lets the queued ones finish.
 */
package ng;

import java.io.Closeable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class e_2 implements Closeable {
    private final AtomicInteger threadCount = new AtomicInteger();
    private final ThreadFactory threadFactory = runnable -> {
        Thread thread = new Thread(runnable, "ktor-client-dispatcher-" + threadCount.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    };
    public final ExecutorService executor = Executors.newCachedThreadPool(threadFactory);

    @Override
    public void close() {
        executor.shutdown();
    }
}
