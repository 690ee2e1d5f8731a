/*
 * Connects Google Play Billing callbacks to the buy-number fragment. A successful consume logs the
 * replacement, syncs purchases with RevenueCat and proceeds to buy the number. Returned product
 * details are turned into a purchase flow.
 */
package app.buynumber

import g8.Analytics
import app.resources2.StringIds
import billing.BillingQueries
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.revenuecat.purchases.Purchases

class NumberPurchaseListener(private val fragment: BuyNumberFragment) : ConsumeResponseListener, ProductDetailsResponseListener {

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        if (billingResult.responseCode == BillingResponseCode.OK) {
            Analytics.logEvent("REPLACE_NUMBER")
            // Purchases are synced before buyNumber is called. A failed consume shows a generic
            // unexpected-error dialog instead.
            Purchases.sharedInstance.syncPurchases()
            fragment.buyNumber()
        } else {
            fragment.showAlertDialog(StringIds.io_n2go_app_error_unexpected)
        }
    }

    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        // Only the first returned product is offered. An error code or an empty list ends here
        // with no message to the user.
        if (billingResult.responseCode == BillingResponseCode.OK && productDetailsList.isNotEmpty()) {
            fragment.billingClient.launchBillingFlow(fragment.requireActivity(), BillingQueries.buildPurchasableObject(productDetailsList[0], false))
        }
    }
}
