/*
 * ApiError carrying a ValidationErrorType, compared by that value.
 */
package app.conversations;

import results.ValidationErrorType;

public final class ValidationError extends ApiError {

    public final ValidationErrorType error;


    public ValidationError(ValidationErrorType validationErrorType) {
        this.error = validationErrorType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidationError)) {
            return false;
        }
        ValidationError validationError = (ValidationError) obj;
        return this.error == validationError.error;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences error, so it throws NullPointerException when the error was
        // constructed as null, while equals treats two null errors as equal.
        return this.error.hashCode();
    }

    public final String toString() {
        return "Validation(error=" + this.error + ')';
    }
}
