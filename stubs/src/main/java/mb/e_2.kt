package mb

import kotlin.coroutines.Continuation

/**
 * Ktor's default response validator (ktor-client is not served) under the name the code uses;
 * [completion] is the coroutine it was created for.
 */
class e_2(@JvmField val completion: Continuation<Any?>?)
