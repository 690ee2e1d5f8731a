/*
 * Looks up the user's active store purchases and acts on how many there are. With exactly one
 * purchase, it wraps that purchase's token in a SubscriptionRequest and launches
 * SubscribeCoroutine on the view model. With several, it shows a chooser dialog and passes the
 * purchases to DialogClickHandler. With none, or a null result, it shows the
 * no-active-subscription alert. ActiveSubscriptionChecker wraps the function as a coroutine block
 * for the activity it holds.
 */
package app.automation.billing

import android.app.AlertDialog
import billing.BillingQueries
import io.n2go.app.features.automation.AutomationEventActivity
import io.n2go.domain.requests.SubscriptionRequest
import app.resources2.StringIds
import app.resources2.StyleRes
import kotlinx.coroutines.CoroutineScope

/**
 * מבצעת בדיקות מקדימות: האם יש מנוי פעיל.
 */
suspend fun checkActiveSubscription(
    activity: AutomationEventActivity
) {
    // The OfferScreenInitializer passed here is in mode 1, whose invoke shows the Play Store
    // account error.
    val purchases = BillingQueries.queryActivePurchases(activity.billingClient, OfferScreenInitializer(activity, 1))

    if (!purchases.isNullOrEmpty()) {
        if (purchases.size == 1) {
            val purchase = purchases.first()
            // The cast throws ClassCastException if the activity's view model is not a
            // RepositoryViewModel.
            val viewModel = activity.viewModel.value as RepositoryViewModel
            val request = SubscriptionRequest(purchase.purchaseToken)
            viewModel.launchOnUI(SubscribeCoroutine(viewModel, request, null))
        } else {
            val productsList = mutableListOf<CharSequence>()
            for (i in purchases) {
                // Each purchase is labelled by its first product only, and labels are added in
                // purchase order, so a dialog position is also an index into purchases.
                val productDetails = i.products.first()
                val productName = BillingQueries.productDisplayName(activity, productDetails)
                productsList.add(productName)
            }

            val dialogListener = DialogClickHandler(activity, 0, purchases)

            val dialogBuilder = AlertDialog.Builder(activity, StyleRes.AlertDialogTheme)

            dialogBuilder.setTitle(activity.getString(StringIds.io_n2go_app_subscription_choose_subscription))
            dialogBuilder.setItems(productsList.toTypedArray(), dialogListener)

            dialogBuilder.show()
        }
    } else {
        activity.showAlertDialog(StringIds.io_n2go_app_subscription_noActiveSubscription)
    }
}

/**
 * The coroutine block the offer screen launches when its value text is tapped: runs
 * checkActiveSubscription. The second value is the continuation slot of the compiled form.
 */
class ActiveSubscriptionChecker(
    private val activity: AutomationEventActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = checkActiveSubscription(activity)
}
