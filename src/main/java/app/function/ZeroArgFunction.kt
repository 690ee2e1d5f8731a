/*
 * Abstract base for zero-argument function references returning nullable values.
 */
package app.function

abstract class ZeroArgFunction protected constructor() : kotlin.jvm.internal.FunctionReferenceImpl(0, null, null, null, 0),
    kotlin.jvm.functions.Function0<Any?>
