package logging;

import timber.log.Timber;

/**
 * Timber's debug logging under the name the code uses: each call goes to Timber.Forest, which
 * hands it to the planted trees.
 */
public class Logger {

    /**
     * Timber.d with the arguments the code passes. The code passes no message, and Timber drops
     * a call that has neither message nor throwable.
     */
    public static void log(Object... args) {
        Timber.Forest.d((String) null, args);
    }
}
