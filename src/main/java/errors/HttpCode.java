/*
 * Holds one static final ServerErrorCode alias per HTTP status name. CODE_50X is the only one
 * named for a range and maps to SERVER_ERROR; the private constructor blocks instances.
 */
package errors;

import results.ServerErrorCode;

/**
 * The ServerErrorCode values under the names RequestErrorHandler and NetworkUtilsKt use.
 */
public final class HttpCode {
    public static final ServerErrorCode CODE_400 = ServerErrorCode.BAD_REQUEST;
    public static final ServerErrorCode CODE_401 = ServerErrorCode.UNAUTHORIZED;
    public static final ServerErrorCode CODE_403 = ServerErrorCode.FORBIDDEN;
    public static final ServerErrorCode CODE_404 = ServerErrorCode.NOT_FOUND;
    public static final ServerErrorCode CODE_405 = ServerErrorCode.METHOD_NOT_ALLOWED;
    public static final ServerErrorCode CODE_50X = ServerErrorCode.SERVER_ERROR;

    private HttpCode() {
    }
}
