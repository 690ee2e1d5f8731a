package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Stands for the coroutines library's flow builder (SafeFlow), like app.callbacks2.FlowWrapper:
 * a cold flow that runs [block] for each collector. Forwards to [flow].
 */
class BlockFlow(block: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?> by flow(block)
