package xb

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlin.coroutines.CoroutineContext

/**
 * Dispatchers.Default.limitedParallelism(parallelism) under the name the code uses: at most
 * [parallelism] of the blocks launched on it run at once.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class LaunchContext(parallelism: Int) : CoroutineDispatcher() {

    private val dispatcher = Dispatchers.Default.limitedParallelism(parallelism)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = dispatcher.isDispatchNeeded(context)

    override fun dispatch(context: CoroutineContext, block: Runnable) = dispatcher.dispatch(context, block)
}
