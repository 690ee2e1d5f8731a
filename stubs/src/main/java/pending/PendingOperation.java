/*
 * Stand-in for the outside operation type that the task hub only null-checks (TaskDispatcher 27).
 */
package pending;

public interface PendingOperation {
}
