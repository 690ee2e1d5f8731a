package app.function

/**
 * Abstract with a protected constructor, so only subclasses can be instantiated.
 */
abstract class ZeroArgFunction protected constructor() : kotlin.jvm.internal.h_2(0, null, null, null, 0),
    xf.s_2
