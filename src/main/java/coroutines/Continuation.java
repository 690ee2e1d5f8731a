package coroutines;

/**
 * The name the code uses for Kotlin's Continuation.
 */
public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
