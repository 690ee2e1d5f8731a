/*
 * ApiResult state for a request in progress, shared as one INSTANCE.
 */
package app.conversations;

public final class LoadingResult extends ApiResult {

    public static final LoadingResult INSTANCE = new LoadingResult();

}
