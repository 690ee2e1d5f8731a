package pf

/** The name the code uses for Kotlin's CoroutineContext.Element. */
typealias g_2 = kotlin.coroutines.CoroutineContext.Element
