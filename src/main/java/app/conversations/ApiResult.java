package app.conversations;

/**
 * What a data-layer call hands back: SuccessResult with the data, ErrorResult with the ApiError,
 * or LoadingResult while the call runs. Kotlin callers also name it Result.
 */
public abstract class ApiResult<T> {
}
