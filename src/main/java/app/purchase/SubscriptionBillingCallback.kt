/*
 * Serves as the callback object for the activity's billing calls and implements both h3.u_2 and
 * h3.c_2. caseId only changes how c behaves, because the when in b has a single else branch.
 */
package app.purchase

import app.automation.billing.BillingQueries
import app.helpers.gone
import com.revenuecat.purchases.Purchases
import io.n2go.app.features.subscription.SubscriptionActivity

class SubscriptionBillingCallback(val activity: SubscriptionActivity, val caseId: Int) : h3.u_2, h3.c_2 {
    override fun b(result: h3.m_2) {
        when(caseId){
            else -> {
                // When result.a is 0, purchases are synced through RevenueCat and
                // SubscriptionRunnable case 2 runs if both the sub and number extras exist,
                // otherwise case 1. Any other value only hides the loading message.
                if (result.a == 0) {
                    Purchases.sharedInstance.syncPurchases()
                    if (activity.hasSubExtra() && activity.hasNumberExtra()){
                        activity.runOnUiThread(SubscriptionRunnable(activity, 2))
                    } else {
                        activity.runOnUiThread(SubscriptionRunnable(activity, 1))
                    }
                } else {
                    activity.binding.customLoadingMessage.gone()
                }
            }
        }

    }

    override fun c(result: h3.m_2, list: List<h3.t_2>) {
        when(caseId){
            // Case 0 builds billing flow params from the first list entry, with true as the second
            // argument, and passes them with the activity to billingClient.f.
            0 -> {
                if (result.a == 0 && list.isNotEmpty()) {
                    val first = list.first()
                    val params = BillingQueries.buildBillingFlowParams(first, true)
                    val someActivity = activity
                    activity.billingClient.f(someActivity, params)
                }
            }
            else -> {
                // Other cases store the whole list on the activity before posting
                // SubscriptionRunnable case 3, so that runnable can read productDetailsList.
                if (result.a == 0 && list.isNotEmpty()) {
                    activity.productDetailsList = list
                    activity.runOnUiThread(SubscriptionRunnable(activity, 3))
                }
            }
        }
    }
}
