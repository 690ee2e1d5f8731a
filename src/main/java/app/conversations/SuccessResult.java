/*
 * Successful ApiResult holding the returned data, which may be null.
 */
package app.conversations;

import runtime.Intrinsics;

public final class SuccessResult<T> extends ApiResult<T> {

    public final T data;


    public SuccessResult(T obj) {
        this.data = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessResult)) {
            return false;
        }
        // Uses null-aware equality, so two results that both hold null are equal, and hashCode
        // stays consistent with this by returning 0 for null.
        return Intrinsics.areEqual(this.data, ((SuccessResult) obj).data);
    }

    public final int hashCode() {
        Object obj = this.data;
        return obj == null ? 0 : obj.hashCode();
    }

    public final String toString() {
        return "Success(data=" + this.data + ')';
    }
}
