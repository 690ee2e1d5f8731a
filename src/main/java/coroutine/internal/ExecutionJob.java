package coroutine.internal;

/**
 * The name the code uses for a kotlinx CompletableJob.
 */
public interface ExecutionJob extends kotlinx.coroutines.CompletableJob {
}
