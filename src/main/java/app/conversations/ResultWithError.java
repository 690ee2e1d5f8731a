/*
 * Value pair of a result and an optional error id, with value equality over both.
 */
package app.conversations;

import runtime.Intrinsics;

public final class ResultWithError<T> {

    public final T result;

    /**
     * May be null, and equals, hashCode and toString all accept a null here.
     */
    public final Integer error;

    /** The result under the name other callers read it by. */
    public final T getData() {
        return result;
    }

    /**
     * The error is a string resource id.
     */
    public ResultWithError(T result, Integer error) {
        this.result = result;
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultWithError)) {
            return false;
        }
        ResultWithError resultWithError = (ResultWithError) obj;
        return Intrinsics.areEqual(this.result, resultWithError.result) && Intrinsics.areEqual(this.error, resultWithError.error);
    }

    public final int hashCode() {
        Object t = this.result;
        // Combines the hashes as result times 31 plus error, with null counting as 0. For example,
        // a result hashing to 2 with error 5 gives 2*31+5 = 67, since an Integer hashes to its own
        // value.
        int hashCode = (t == null ? 0 : t.hashCode()) * 31;
        Object e = this.error;
        return hashCode + (e != null ? e.hashCode() : 0);
    }

    public final String toString() {
        return "ResultUseCase(result=" + this.result + ", error=" + this.error + ')';
    }
}
