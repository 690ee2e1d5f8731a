/*
 * Builds a flow that fetches one number by item id and optional parent id, applies onFlowStarts,
 * runs it through the view model's executeUseCase with false, and posts the result to
 * numberLiveData.
 */
package app.buynumber

import io.n2go.data.common.onFlowStarts
import kotlinx.coroutines.flow.flow
import app.repository.FetchNumberByIdEmitter

class IdFlowUseCase(
    private val viewModel: BuyNumberViewModel, private val itemId: Int, private val parentId: Int?
) {
    suspend operator fun invoke() {
        val baseNumberFlowX = FetchNumberByIdEmitter(viewModel.repository, itemId, parentId)
        val numberFlowX = flow(baseNumberFlowX)
        val flowNumber = numberFlowX.onFlowStarts()
        val resultNumberLiveData = viewModel.executeUseCase(flowNumber, false)
        viewModel.numberLiveData.postValue(resultNumberLiveData)
    }
}
