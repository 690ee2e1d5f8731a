/*
 * ApiError carrying a ServerErrorCode, equal to another ServerError when the codes match.
 */
package app.conversations;

import results.ServerErrorCode;

public final class ServerError extends ApiError {

    public final ServerErrorCode code;


    public ServerError(ServerErrorCode serverErrorCode) {
        this.code = serverErrorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerError)) {
            return false;
        }
        ServerError serverError = (ServerError) obj;
        // Enum values are single instances, so comparing by reference compares the codes.
        return this.code == serverError.code;
    }

    @Override
    public final int hashCode() {
        // The constructor accepts null, but hashCode then throws NullPointerException, so a code
        // must be supplied whenever an instance is hashed.
        return this.code.hashCode();
    }

    public final String toString() {
        return "Server(code=" + this.code + ')';
    }
}
