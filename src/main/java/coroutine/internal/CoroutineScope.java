package coroutine.internal;

/**
 * The name the code uses for kotlinx CoroutineScope.
 */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
