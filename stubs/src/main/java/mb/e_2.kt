package mb

import kotlin.coroutines.Continuation

/**
 * Ktor's default response validator (an inner lambda of the served Ktor) under the name the code
 * uses; [completion] is the coroutine it was created for.
 */
class e_2(@JvmField val completion: Continuation<Any?>?)
