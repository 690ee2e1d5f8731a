/*
 * Reacts to Play Billing callbacks for the coins screen. A successful, non-empty product details
 * response either refreshes the product list on the UI thread (variant 0) or starts the purchase
 * flow (other variants). A consume response syncs purchases through RevenueCat on success, or
 * shows an error dialog while the view is active.
 */
package app.coins

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.revenuecat.purchases.Purchases

import io.n2go.app.R

import app.billing.BillingQueries

class CoinsBillingListener(val fragment: CoinsFragment, val variant: Int) :
    ProductDetailsResponseListener, ConsumeResponseListener {

    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>
    ) {
        when (variant) {
            0 -> {
                // Response code 0 is the billing library's OK; failures and empty lists are
                // dropped without any message.
                if (billingResult.responseCode == 0 && productDetailsList.isNotEmpty()) {
                    val activity = fragment.activity
                    // The activity is null once the fragment is detached, so no update is run
                    // then.
                    if (activity != null) {
                        activity.runOnUiThread(ProductListUpdater(fragment, productDetailsList))
                    }
                }
            }
            else -> {
                if (billingResult.responseCode == 0 && productDetailsList.isNotEmpty()) {
                    // Needs the billing client the fragment set up earlier; only the first product
                    // in the list is bought.
                    val client = fragment.billingClient
                        ?: throw UninitializedPropertyAccessException(
                            "lateinit property billingClient has not been initialized"
                        )
                    client.launchBillingFlow(
                        fragment.requireActivity(),
                        BillingQueries.createFlowParams(productDetailsList[0], false)
                    )
                }
            }
        }
    }

    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        if (billingResult.responseCode == 0) {
            Purchases.sharedInstance.syncPurchases()
        } else if (fragment.isViewActive()) {
            fragment.showAlertDialog(R.string.io_n2go_app_error_unexpected)
        }
    }
}
