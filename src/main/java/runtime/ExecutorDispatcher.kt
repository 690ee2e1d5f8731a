package runtime

/** The name the code uses for kotlinx ExecutorCoroutineDispatcher. */
typealias ExecutorDispatcher = kotlinx.coroutines.ExecutorCoroutineDispatcher
