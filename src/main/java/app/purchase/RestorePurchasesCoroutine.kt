/*
 * Runs as a suspend lambda over a CoroutineScope. It queries purchases through BillingQueries,
 * passing a case-4 SubscriptionViewFactory that shows the billing error when invoked. It then
 * picks the entry whose b() list starts with the activity's selectedProductId, shows the loading
 * message and hands the view model a RestorePurchasesRequest built from that entry's a().
 */
package app.purchase

import app.automation.billing.BillingQueries
import app.helpers.visible
import io.n2go.app.features.subscription.SubscriptionActivity
import io.n2go.domain.requests.SubscriptionRequest
import kotlinx.coroutines.CoroutineScope

class RestorePurchasesCoroutine(val activity: SubscriptionActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        val codeResult = BillingQueries.queryPurchases(activity.billingClient, SubscriptionViewFactory(4,activity))
        // A null or empty result, or no matching entry, ends the coroutine without touching the
        // UI.
        if (!codeResult.isNullOrEmpty()) {
            val productId = codeResult.firstOrNull { it.b().first() == activity.selectedProductId }
            if (productId != null) {
                activity.binding.customLoadingMessage.visible()
                val vm = activity.vm
                val restorePurchasesRequest2 = RestorePurchasesRequest(
                    vm,
                    SubscriptionRequest(productId.a()),
                    null
                )
                vm.launchOnUI(restorePurchasesRequest2)
            }
        }
    }
}
