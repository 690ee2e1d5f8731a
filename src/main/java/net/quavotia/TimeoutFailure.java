/*
 * The socket-timeout counterpart of ConnectionFailure: a message plus a stored cause, which
 * getCause returns in place of the unset inherited one.
 */
package net.quavotia;

import java.net.SocketTimeoutException;

public final class TimeoutFailure extends SocketTimeoutException {
    public final Throwable cause;

    public TimeoutFailure(String message, Throwable th) {
        super(message);
        this.cause = th;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
