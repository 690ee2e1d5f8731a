/*
 * A connection exception that carries a separate cause, which getCause returns because the
 * message-only superclass constructor sets none.
 */
package net.quavotia;

import java.net.ConnectException;

public final class ConnectionFailure extends ConnectException {
    public final Throwable cause;

    public ConnectionFailure(String message, Throwable th) {
        super(message);
        this.cause = th;
    }

    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
