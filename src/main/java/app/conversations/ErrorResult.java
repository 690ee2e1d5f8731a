/*
 * Failed outcome of an ApiResult, carrying the ApiError that caused it.
 */
package app.conversations;

import runtime.Intrinsics;

public final class ErrorResult<T> extends ApiResult<T> {

    public final ApiError exception;


    public ErrorResult(ApiError apiError) {
        Intrinsics.checkNotNullParameter("exception", apiError);
        this.exception = apiError;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        // Equality is delegated to the error. OfflineError and UnknownError keep identity
        // equality, so two results holding separate instances of either are not equal.
        return Intrinsics.areEqual(this.exception, ((ErrorResult) obj).exception);
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "Error(exception=" + this.exception + ')';
    }
}
