package app.purchase

import app.automation.billing.BillingQueries
import io.n2go.app.features.subscription.SubscriptionActivity
import io.n2go.domain.requests.SubscriptionRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Once billing is connected, asks the backend about a subscription this Play account already
 * owns (SubscriptionRequestAction; the answer reaches notPurchasedState). Without an owned
 * purchase nothing is sent. The second value is the continuation slot of the compiled form.
 */
class SubscriptionCheckTask(
    val activity: SubscriptionActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Factory case 1 shows the billing error when the purchase query fails.
        val purchases = BillingQueries.queryPurchases(activity.billingClient, SubscriptionViewFactory(1, activity))
        val purchase = purchases?.firstOrNull() ?: return
        val vm = activity.vm
        vm.launchOnUI { SubscriptionRequestAction(vm, SubscriptionRequest(purchase.a())).execute() }
    }
}
