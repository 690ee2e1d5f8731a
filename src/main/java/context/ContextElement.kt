package context

/** The name the code uses for Kotlin's CoroutineContext.Element. */
typealias ContextElement = kotlin.coroutines.CoroutineContext.Element
