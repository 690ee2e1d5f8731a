/*
 * Runs the subscription emitter flow for the given request over the view model's repository. It
 * posts the use case result to checkSubscriptionResult.
 */
package app.purchase

import app.callbacks2.FlowWrapper
import app.repository.SubscriptionFlowEmitter
import app.repository.SyncRepository
import io.n2go.data.common.onFlowStarts
import io.n2go.domain.requests.SubscriptionRequest

class SubscriptionRequestAction(
    private val viewModel: PurchaseViewModel,
    private val request: SubscriptionRequest
) {

    suspend fun execute() {
        // As in the other actions, the repository must be a SyncRepository or the cast throws.
        viewModel.checkSubscriptionResult.postValue(
            viewModel.executeUseCase(
                onFlowStarts(FlowWrapper(SubscriptionFlowEmitter(viewModel.repository as SyncRepository, request))),
                false
            )
        )
    }
}
