package coroutine.internal;

/**
 * The name the code uses for kotlinx CoroutineScope.
 */
public interface c0_2 extends kotlinx.coroutines.CoroutineScope {
}
