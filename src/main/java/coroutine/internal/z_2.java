/*
 * The three final overrides send every call that coroutines make on this dispatcher to r0, s0 and
 * t0, so a subclass changes its behaviour only there and must implement r0.
 */
package coroutine.internal;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * kotlinx CoroutineDispatcher under the name the code uses: r0 is dispatch, s0 dispatchYield and
 * t0 isDispatchNeeded.
 */
public abstract class z_2 extends CoroutineDispatcher {

    public abstract void r0(CoroutineContext context, Runnable block);

    /**
     * By default this is the base dispatchYield, which in kotlinx hands the block to dispatch and
     * so ends in r0.
     */
    public void s0(CoroutineContext context, Runnable block) {
        super.dispatchYield(context, block);
    }

    /**
     * The base isDispatchNeeded returns true, so every resume is dispatched unless a subclass
     * overrides t0.
     */
    public boolean t0(CoroutineContext context) {
        return super.isDispatchNeeded(context);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        r0(context, block);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        s0(context, block);
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext context) {
        return t0(context);
    }
}
