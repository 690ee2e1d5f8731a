/*
 * Finds the subscriptions the account already holds. It then either hands them to the product list
 * updater on the UI thread or ends the loading state.
 */
package app.purchase

import billing.BillingQueries
import io.n2go.app.features.subscription.SubscriptionActivity
import app.coins.ProductListUpdater
import kotlinx.coroutines.CoroutineScope

/** Management mode, once billing is connected: marks the plans the account owns (BillingStateListener). */
class RestorePurchasesAction(private val activity: SubscriptionActivity) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored. Implementing the suspend function type lets this object be
     * used wherever a suspend (CoroutineScope) -> Unit block is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        val activeSubscriptions = BillingQueries.queryPurchases(activity.billingClient)

        if (activeSubscriptions.isNotEmpty()) {
            activity.runOnUiThread(ProductListUpdater(activity, activeSubscriptions))

        } else {
            activity.setLoadingState(false)
        }
    }
}
