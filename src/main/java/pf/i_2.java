package pf;

/**
 * The name the code uses for Kotlin's CoroutineContext.
 */
public interface i_2 extends kotlin.coroutines.CoroutineContext {
}
