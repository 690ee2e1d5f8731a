package app.purchase

import io.n2go.domain.requests.SubscriptionRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Restoring a purchase sends it to the backend as SubscribeAction does, as a block for
 * launchOnUI; the third value is the continuation slot of the compiled form and is not used.
 */
class RestorePurchasesRequest(
    private val viewModel: PurchaseViewModel,
    private val request: SubscriptionRequest,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SubscribeAction(viewModel, request).execute()
}
