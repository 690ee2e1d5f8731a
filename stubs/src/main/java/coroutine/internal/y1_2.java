/*
 * kotlinx.coroutines' Unconfined dispatcher under the obfuscated name the code uses: no dispatch is
 * needed, and a dispatch is handed to Dispatchers.Unconfined.
 */
package coroutine.internal;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class y1_2 extends z_2 {
    @Override
    public void r0(CoroutineContext context, Runnable block) {
        Dispatchers.getUnconfined().dispatch(context, block);
    }

    @Override
    public boolean t0(CoroutineContext context) {
        return false;
    }
}
