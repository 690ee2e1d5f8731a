package pf

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Kotlin's EmptyCoroutineContext under the name the code uses. */
object j_2 {
    @JvmField
    val r: CoroutineContext = EmptyCoroutineContext
}
