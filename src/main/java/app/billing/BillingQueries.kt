package app.billing

import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails

/**
 * Another name the code uses for the billing helpers; each member forwards to billing.BillingQueries.
 */
object BillingQueries {

    @JvmStatic
    fun createFlowParams(productDetails: ProductDetails, isSubscription: Boolean): BillingFlowParams =
        billing.BillingQueries.buildFlowParams(productDetails, isSubscription)
}
