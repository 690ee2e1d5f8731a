package app.logging;

/** The same debug logging as {@link logging.Logger}, under the other name the code uses. */
public class Logger {

    public static void log(Object... args) {
        logging.Logger.log(args);
    }
}
