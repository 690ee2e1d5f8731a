/*
 * Lets the user pick an owned subscription to verify, after querying active purchases through the
 * activity's billing client. A single purchase is verified at once. Several purchases bring up a
 * chooser dialog. None brings up an alert.
 */
package app.purchase

import android.app.AlertDialog
import app.automation.billing.DialogClickHandler
import app.resources2.StringIds
import app.resources2.StyleRes
import billing.BillingQueries
import io.n2go.app.features.subscription.SubscriptionActivity
import com.android.billingclient.api.Purchase

class ChooseSubscriptionAction(private val activity: SubscriptionActivity) {

    suspend fun execute() {
        val billingClient = activity.billingClient
        val activeSubscriptions: List<Purchase>? = BillingQueries.queryPurchasesWith(
            billingClient,
            SubscriptionViewFactory(5, activity))

        // A null query result is treated like an empty list, so both lead to the
        // no-active-subscription alert.
        if (!activeSubscriptions.isNullOrEmpty()) {
            if (activeSubscriptions.size == 1) {
                val purchase = activeSubscriptions.first()
                activity.verifyPurchase(purchase)

            } else {
                val activeSubscriptionTitles = ArrayList<String>()

                // Titles are added in purchase order, so dialog row i matches
                // activeSubscriptions[i], the same list handed to the click handler.
                activeSubscriptions.forEach {
                    // Each row is named only by the first product of its purchase.
                    val sku = it.products.first()
                    val title = BillingQueries.productTitle(
                        this.activity,
                        sku)
                    activeSubscriptionTitles.add(title)
                }

                val builder = AlertDialog.Builder(activity, StyleRes.AlertDialogTheme)
                builder.setTitle(this.activity.getString(StringIds.io_n2go_app_subscription_choose_subscription))
                builder.setItems(activeSubscriptionTitles.toTypedArray<CharSequence>(), DialogClickHandler(this.activity, 5, activeSubscriptions))
                builder.show()
            }

        } else {
            this.activity.showAlertDialog(StringIds.io_n2go_app_subscription_noActiveSubscription)
        }
    }
}
