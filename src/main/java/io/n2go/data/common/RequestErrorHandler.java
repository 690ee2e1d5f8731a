/*
 * Maps network failures to ApiError values through one shared instance. getRequestError sorts a
 * Throwable into HTTP, timeout, offline or unknown cases and sends HTTP errors to
 * handleHttpException. NetworkUtilsKt.handleError also calls handleHttpException directly for
 * every status other than 400.
 */
package io.n2go.data.common;

import app.conversations.ApiError;
import app.conversations.UnknownError;
import errors.HttpCode;
import app.conversations.OfflineError;
import app.conversations.ServerError;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

import checks.NullChecks;

public final class RequestErrorHandler {
    public static final int HTTP_CODE_400 = 400;
    private static final int HTTP_CODE_401 = 401;
    private static final int HTTP_CODE_403 = 403;
    private static final int HTTP_CODE_404 = 404;
    private static final int HTTP_CODE_405 = 405;
    private static final int HTTP_CODE_SERVER_END = 599;
    private static final int HTTP_CODE_SERVER_START = 500;
    /**
     * Created once when the class loads; callers reach both methods through it, and each call
     * returns a new error object.
     */
    public static final RequestErrorHandler INSTANCE = new RequestErrorHandler();

    /**
     * Parse and map error depending on the http code
     */
    public final ApiError getRequestError(Throwable throwable) {
        // A null throwable fails here before any type test. For example, a retrofit HttpException
        // with code 503 ends as ServerError(CODE_50X), and a plain IOException ends as
        // OfflineError.
        NullChecks.requireParameter("throwable", throwable);
        // SocketTimeoutException is an IOException, so it is checked first
        return throwable instanceof HttpException ? handleHttpException(((HttpException) throwable).code())
                : throwable instanceof SocketTimeoutException ? new UnknownError()
                : throwable instanceof IOException ? new OfflineError() : new UnknownError();
    }

    /**
     * Only 400, 401, 403, 404, 405 and 500 through 599 inclusive become ServerError. For example,
     * 500 and 599 both map to CODE_50X, while 402, 409, 429 or any 3xx code become UnknownError.
     */
    public final ApiError handleHttpException(int code) {
        return code == HTTP_CODE_400 ? new ServerError(HttpCode.CODE_400)
                : code == HTTP_CODE_401 ? new ServerError(HttpCode.CODE_401)
                : code == HTTP_CODE_403 ? new ServerError(HttpCode.CODE_403)
                : code == HTTP_CODE_404 ? new ServerError(HttpCode.CODE_404)
                : code == HTTP_CODE_405 ? new ServerError(HttpCode.CODE_405)
                : (code >= HTTP_CODE_SERVER_START && code <= HTTP_CODE_SERVER_END) ? new ServerError(HttpCode.CODE_50X)
                : new UnknownError();
    }

    /**
     * Private, so INSTANCE is the only instance that code outside the class can use.
     */
    private RequestErrorHandler() {
        super();
    }
}
