package coroutine.internal;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The name the code uses for kotlinx Dispatchers.
 */
public final class l0_2 {
    /** Dispatchers.IO. */
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private l0_2() {
    }
}
