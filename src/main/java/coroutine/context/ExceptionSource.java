package coroutine.context;

/**
 * The name the code uses for Kotlin's CoroutineContext.
 */
public interface ExceptionSource extends kotlin.coroutines.CoroutineContext {
}
