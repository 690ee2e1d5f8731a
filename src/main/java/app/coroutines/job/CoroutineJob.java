package app.coroutines.job;

import kotlin.jvm.functions.Function2;

/**
 * The name the code uses for a suspend block run in a CoroutineScope: a function of the scope and
 * the continuation.
 */
public interface CoroutineJob extends Function2<Object, Object, Object> {
}
