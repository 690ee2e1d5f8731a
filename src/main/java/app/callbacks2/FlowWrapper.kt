package app.callbacks2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Stands for the coroutines library's flow builder (SafeFlow): a cold flow that runs [block] for
 * each collector. Forwards to [flow].
 */
class FlowWrapper(block: suspend FlowCollector<Any?>.() -> Unit) : Flow<Any?> by flow(block)
