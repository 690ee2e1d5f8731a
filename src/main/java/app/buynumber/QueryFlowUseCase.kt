/*
 * Turns a query and filter into a flow through PairFlowCollectTask, applies onFlowStarts, runs it
 * through executeUseCase with false, and posts the result to queryLiveData. Each invoke builds a
 * fresh flow.
 */
package app.buynumber

import io.n2go.data.common.onFlowStarts
import kotlinx.coroutines.flow.flow
import app.repository.PairFlowCollectTask

class QueryFlowUseCase(
    private val viewModel: BuyNumberViewModel,
    private val query: String,
    private val filter: String
) {
    suspend operator fun invoke() {
        val basePairFlowX = PairFlowCollectTask(viewModel.repository, query, filter)
        val numberFlowX = flow(basePairFlowX)
        val flowNumbers = numberFlowX.onFlowStarts()
        val resultPairFlow = viewModel.executeUseCase(flowNumbers, false)
        viewModel.queryLiveData.postValue(resultPairFlow)
    }
}
