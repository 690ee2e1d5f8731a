/*
 * Runs the number-purchase flow for the given request over the view model's repository, as a use
 * case. It posts the outcome to buyNumberResult.
 */
package app.purchase

import app.callbacks2.FlowWrapper
import app.repository.BuyNumberFlowEmitter
import app.repository.SyncRepository
import io.n2go.data.common.onFlowStarts
import io.n2go.domain.requests.BuyNumberRequest

class BuyNumberAction(
    private val viewModel: PurchaseViewModel,
    private val request: BuyNumberRequest
) {

    suspend fun execute() {
        // The repository cast throws ClassCastException if the repository is not a SyncRepository.
        viewModel.buyNumberResult.postValue(
            viewModel.executeUseCase(
                onFlowStarts(FlowWrapper(BuyNumberFlowEmitter(viewModel.repository as SyncRepository, request))),
                false
            )
        )
    }
}
