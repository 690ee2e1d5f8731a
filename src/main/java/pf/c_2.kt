package pf

/** The name the code uses for the combined coroutine context, [context.CombinedContext]. */
typealias c_2 = context.CombinedContext
