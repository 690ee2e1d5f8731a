package app.automation.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import h3.v_2

/**
 * Another name the code uses for the billing helpers; each member forwards to billing.BillingQueries.
 */
object BillingQueries {

    @JvmStatic
    fun buildBillingFlowParams(productDetails: ProductDetails, isSubscription: Boolean): BillingFlowParams =
        billing.BillingQueries.buildFlowParams(productDetails, isSubscription)

    suspend fun queryPurchases(billingClient: BillingClient, onError: () -> Any?): List<v_2>? =
        billing.BillingQueries.queryActivePurchases(billingClient, onError)
}
