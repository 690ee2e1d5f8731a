package v6;

import timber.log.Timber;

/**
 * Timber.Forest under the name the code keeps it by: e(message) logs at error level through the
 * planted trees.
 */
public class Logger2 extends logging.Logger2 {

    /** The code passes the number of the variant it builds; there is one. */
    public Logger2(int variant) {
    }

    public void e(String message, Object... args) {
        Timber.Forest.e(message, args);
    }
}
