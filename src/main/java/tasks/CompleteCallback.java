/*
 * Play services' OnCompleteListener for the code's AsyncResult: called once the result is complete,
 * whatever its outcome.
 */
package tasks;

public interface CompleteCallback {
    void onComplete(AsyncResult result);
}
