package logging;

import timber.log.Timber;

/**
 * Timber's logging facade under the name the code uses: each call goes to Timber.Forest, which
 * hands it to the planted trees.
 */
public class Logger2 {

    /**
     * Timber.e with the arguments the code passes. The code passes no message, and Timber drops
     * a call that has neither message nor throwable.
     */
    public static void e(Object... args) {
        Timber.Forest.e((String) null, args);
    }

    /** The same call under the other name the code uses. */
    public static void error(Object... args) {
        e(args);
    }
}
