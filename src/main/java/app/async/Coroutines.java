package app.async;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Coroutine launch under the name the code uses; see {@link f5.d_2#I}.
 */
public final class Coroutines {
    private Coroutines() {
    }

    public static Job launchDefault(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return f5.d_2.I(scope, context, block, mask);
    }
}
