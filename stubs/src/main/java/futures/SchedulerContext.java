/*
 * Stands in for firebase-common's completer of a delegating scheduled future (package-private in
 * the served library), under the name the code uses: it takes the work's result or its failure.
 */
package futures;

public interface SchedulerContext {
    void set(Object result);

    void setException(Throwable failure);
}
