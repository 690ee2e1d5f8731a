/*
 * Guava's Preconditions and Futures.getDone under the names the code calls.
 */
package preconditions;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Passes null checks, state checks and reading a finished future's result straight to Guava.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static void checkState(boolean expression, Object errorMessage) {
        Preconditions.checkState(expression, errorMessage);
    }

    public static <V> V awaitDone(Future<V> future) throws ExecutionException {
        return Futures.getDone(future);
    }
}
