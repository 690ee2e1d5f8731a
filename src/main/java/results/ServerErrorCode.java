package results;

/**
 * The HTTP status classes a ServerError carries; RequestErrorHandler picks one per status code.
 */
public enum ServerErrorCode {
    BAD_REQUEST,
    UNAUTHORIZED,
    FORBIDDEN,
    NOT_FOUND,
    METHOD_NOT_ALLOWED,
    SERVER_ERROR
}
