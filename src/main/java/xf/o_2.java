package xf;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's two-argument function type under the name the code's suspend lambdas implement (raw,
 * as those lambdas are: their superclass already implements it with Object arguments).
 */
public interface o_2 extends Function2<Object, Object, Object> {
}
