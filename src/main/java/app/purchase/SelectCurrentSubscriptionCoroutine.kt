/*
 * Queries purchases with a case-1 SubscriptionViewFactory, which shows the billing error when
 * invoked. When an entry's b() list starts with the activity's selectedProductId, that whole entry
 * is passed to activity.verifyPurchase.
 */
package app.purchase

import app.automation.billing.BillingQueries
import io.n2go.app.features.subscription.SubscriptionActivity
import kotlinx.coroutines.CoroutineScope

class SelectCurrentSubscriptionCoroutine(val activity: SubscriptionActivity) {
    suspend fun invokeSuspend(receiver: CoroutineScope) {
        val codeResult = BillingQueries.queryPurchases(activity.billingClient, SubscriptionViewFactory(1,activity))
        if (!codeResult.isNullOrEmpty()) {
            val productId = codeResult.firstOrNull { it.b().first() == activity.selectedProductId }
            if (productId != null) {
                activity.verifyPurchase(productId)
            }
        }
    }
}
