/*
 * Handles two Play Billing callbacks for the discounted buy-back offer on AutomationEventActivity.
 * On an acknowledgement, an OK result logs which plan was bought, asks RevenueCat to sync
 * purchases and calls openHomeOrSignIn; any other result shows a generic error. Product-details
 * results depend on the mode given at construction. Mode 1 stores the list on the activity and
 * refreshes the discount text, while any other mode starts the purchase flow.
 */
package app.automation.billing

import analytics.Analytics
import billing.BillingQueries
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.revenuecat.purchases.Purchases
import io.n2go.app.features.automation.AutomationEventActivity
import app.resources2.StringIds

class BuyBackOfferBillingListener(private val activity: AutomationEventActivity, private val mode: Int) : AcknowledgePurchaseResponseListener,
    ProductDetailsResponseListener {
    override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {

        with(activity) {
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                // Maps the activity's current productId to an analytics value. Any id other than
                // the three 50off plans, such as a weekly one, is logged as SUB_WEEK_CLICK.
                val name = when (productId) {
                    "number2go_monthly_50off" -> "SUB_MONTH_CLICK"
                    "number2go_3months_50off" -> "SUB_3_MONTHS_CLICK"
                    "number2go_yearly_50off" -> "SUB_YEAR_CLICK"
                    else -> "SUB_WEEK_CLICK"
                }
                g8.Analytics.logEventWithValue("SUB_BUY_BACK_OFFER", name)
                // Syncing runs only after an OK acknowledgement, so a failed acknowledgement sends
                // nothing to RevenueCat.
                Purchases.sharedInstance.syncPurchases()
                openHomeOrSignIn()
            } else {
                showAlertDialog(StringIds.io_n2go_app_error_unexpected)
            }
        }
    }

    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>) {

        // Mode 1 stores the returned list and runs the price refresh (OfferScreenInitializer mode 2)
        // on the UI thread; any other mode launches the billing flow.
        when (mode) {
            1 -> {
                with(activity) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                        // Only a non-empty result replaces the activity's list
                        if (productDetailsList.isNotEmpty()) {

                            this.productDetailsList = productDetailsList
                            // Mode 2 runs refresh's pricing branch, which writes to the binding's
                            // title TextView. That is why it is posted with runOnUiThread.
                            runOnUiThread { OfferScreenInitializer(this, 2)() }

                        }
                    }
                }
            }
            else -> {
                with(activity) {
                    // A non-OK code or an empty list does nothing at all: no flow and no error
                    // dialog.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()) {
                        // Only the first returned product is bought, so the query that feeds this
                        // listener decides which plan is sold.
                        billingClient.launchBillingFlow(
                            this,
                            BillingQueries.buildFlowParams(productDetailsList[0], true)
                        )
                    }
                }
            }

        }

    }
}
