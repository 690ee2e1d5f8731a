package app.automation.billing

import app.callbacks2.FlowWrapper
import app.repository.SyncRepository
import app.repository.SubscriptionFlow
import io.n2go.data.common.onFlowStarts
import io.n2go.domain.requests.SubscriptionRequest
import kotlinx.coroutines.CoroutineScope

suspend fun subscribe(
    viewModel: RepositoryViewModel,
    subscriptionRequest: SubscriptionRequest,
) {
    // repository must be a SyncRepository. The subscription flow is wrapped and started, and its
    // outcome is posted to mutableResult.
    viewModel.mutableResult.postValue(
        viewModel.executeUseCase(
            onFlowStarts(
                FlowWrapper(SubscriptionFlow(viewModel.appRepository as SyncRepository, subscriptionRequest))
            )
        )
    )
}

/**
 * [subscribe] as a block for launchOnUI; the third value is the continuation slot of the compiled
 * form and is not used.
 */
class SubscribeCoroutine(
    private val viewModel: RepositoryViewModel,
    private val subscriptionRequest: SubscriptionRequest,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = subscribe(viewModel, subscriptionRequest)
}
