/*
 * Stand-in for kotlinx.coroutines' dispatcher view over a worker pool under the obfuscated name the
 * code uses: u0 hands a block to the pool (the tail flag asks for it to run after the tasks already
 * queued, which the pool's queue does for every block).
 */
package ng;

public final class g_2 {
    public final e_2 pool;

    public g_2(e_2 pool) {
        this.pool = pool;
    }

    public void u0(Runnable block, boolean tailDispatch) {
        pool.executor.execute(block);
    }
}
