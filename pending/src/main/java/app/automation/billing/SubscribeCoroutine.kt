package app.automation.billing

import app.callbacks2.FlowWrapper
import app.repository.SyncRepository
import app.repository.SubscriptionFlow
import io.n2go.data.common.onFlowStarts
import io.n2go.domain.requests.SubscriptionRequest

suspend fun subscribe(
    viewModel: RepositoryViewModel,
    subscriptionRequest: SubscriptionRequest,
) {
    // repository must be a SyncRepository. The subscription flow is wrapped and started, and its
    // outcome is posted to mutableResult.
    viewModel.mutableResult.postValue(
        viewModel.executeUseCase(
            onFlowStarts(
                FlowWrapper(SubscriptionFlow(viewModel.repository as SyncRepository, subscriptionRequest))
            )
        )
    )
}
