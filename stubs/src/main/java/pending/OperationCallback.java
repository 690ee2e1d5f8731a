/*
 * Stand-in for the outside callback type that the task hub only null-checks (TaskDispatcher 27).
 */
package pending;

public interface OperationCallback {
}
