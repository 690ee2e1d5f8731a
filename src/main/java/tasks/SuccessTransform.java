/*
 * Play services' SuccessContinuation for the code's AsyncResult: turns a successful value into the
 * next result.
 */
package tasks;

public interface SuccessTransform {
    AsyncResultImpl transform(Object value) throws Exception;
}
