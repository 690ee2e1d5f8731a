package runtime

/** The name the code uses for kotlinx CoroutineDispatcher. */
typealias Dispatcher = kotlinx.coroutines.CoroutineDispatcher
