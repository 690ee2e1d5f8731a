package app.conversations;

public final class ServerError extends ApiError {

    public final NumberDetailsViewModel code;


    public ServerError(NumberDetailsViewModel numberDetailsViewModel) {
        this.code = numberDetailsViewModel;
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
        // Compares the code by reference, so equality follows the identity of the view model
        // instance.
        return this.code == serverError.code;
    }

    @Override
    public final int hashCode() {
        // Throws when the code is null, since the constructor accepts null.
        return this.code.hashCode();
    }

    public final String toString() {
        return "Server(code=" + this.code + ')';
    }
}
