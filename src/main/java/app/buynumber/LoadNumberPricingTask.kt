package app.buynumber

import app.network.api.NetworkApiClient
import app.repository.N2GoRepository
import flows.BlockFlow
import io.n2go.data.common.onFlowStarts
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the coin prices of a [numberType] number in [countryCode] (weekly, monthly and yearly plans)
 * and posts the result to subscriptionData, which the buy-number screen observes as
 * liveSubscription.
 */
class LoadNumberPricingTask(
    private val viewModel: BuyNumberViewModel,
    private val countryCode: String,
    private val numberType: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository: N2GoRepository = viewModel.repository
        val flow = BlockFlow {
            emit((repository.remoteSource as NetworkApiClient).getNumberPricingCoins(countryCode, numberType))
        }.onFlowStarts()
        viewModel.subscriptionData.postValue(viewModel.executeUseCase(flow))
    }
}
