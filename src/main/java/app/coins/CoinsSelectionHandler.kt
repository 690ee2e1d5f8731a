/*
 * Handles a tapped coin product. If the fragment's billing client exists and is ready, the product
 * details are queried at once. Otherwise a new client is built, stored on the fragment and
 * connected, with the product id handed to the connection handler.
 */
package app.coins

import com.android.billingclient.api.BillingClient

import app.automation.billing.BillingResultHandler

class CoinsSelectionHandler(val receiver: CoinsFragment) : (CoinsAdapterModel) -> Unit {
    override operator fun invoke(model: CoinsAdapterModel) {
        val productId = model.product.productId
        val client = receiver.billingClient
        if (client != null && client.isReady) {
            receiver.queryProductDetails(productId)
        } else {
            val newClient = BillingClient.newBuilder(receiver.requireContext())
                .enablePendingPurchases()
                .setListener(receiver)
                .build()
            receiver.billingClient = newClient
            newClient.startConnection(BillingResultHandler(receiver, 1, productId))
        }
    }
}
