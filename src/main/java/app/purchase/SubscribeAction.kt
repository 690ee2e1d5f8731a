/*
 * Runs the subscription flow for the given request and posts the use case result to
 * subscribeResult.
 */
package app.purchase

import app.callbacks2.FlowWrapper
import app.repository.SubscriptionFlow
import app.repository.SyncRepository
import io.n2go.data.common.onFlowStarts
import io.n2go.domain.requests.SubscriptionRequest

class SubscribeAction(
    private val viewModel: PurchaseViewModel,
    private val request: SubscriptionRequest
) {

    suspend fun execute() {
        // Only one argument is passed, so executeUseCase's second parameter keeps its default,
        // where the sibling actions pass false.
        viewModel.subscribeResult.postValue(
            viewModel.executeUseCase(
                onFlowStarts(FlowWrapper(SubscriptionFlow(viewModel.repository as SyncRepository, request)))
            )
        )
    }
}
