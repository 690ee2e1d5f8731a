package billing

import android.content.Context
import app.resources2.StringIds
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import h3.a0_2
import h3.v_2
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The app's helpers around the billing client: product requests, purchase flow parameters, prices
 * and names of products, and the query of the account's active subscriptions. The other
 * BillingQueries names (app.automation.billing, app.billing, y7) forward here.
 */
object BillingQueries {

    /** The request entry for one product of the given type ("subs" or "inapp"). */
    @JvmStatic
    fun productOfType(productId: String, productType: String): a0_2 = a0_2(productId, productType)

    /** The request entry for one in-app (one-time) product. */
    @JvmStatic
    fun product(productId: String): a0_2 = productOfType(productId, BillingClient.ProductType.INAPP)

    /** The same entry as [productOfType]; the caller wraps it in a list. */
    @JvmStatic
    fun buildProductList(productId: String, productType: String): a0_2 = productOfType(productId, productType)

    /**
     * Purchase flow parameters for one product. A subscription is bought through its first offer,
     * whose token the flow needs.
     */
    @JvmStatic
    fun buildFlowParams(productDetails: ProductDetails, isSubscription: Boolean): BillingFlowParams {
        val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails)
        if (isSubscription) {
            productDetails.subscriptionOfferDetails?.firstOrNull()?.let { params.setOfferToken(it.offerToken) }
        }
        return BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(params.build())).build()
    }

    @JvmStatic
    fun buildPurchasableObject(productDetails: ProductDetails, isSubscription: Boolean): BillingFlowParams =
        buildFlowParams(productDetails, isSubscription)

    /**
     * The shown price of productId among the given product details: the recurring price of a
     * subscription's first offer, or a one-time product's price; "" when the product is not there.
     */
    @JvmStatic
    fun findPrice(productId: String, productDetailsList: List<*>): String {
        val details = productDetailsList.firstOrNull { (it as ProductDetails).productId == productId } as ProductDetails?
            ?: return ""
        details.oneTimePurchaseOfferDetails?.let { return it.formattedPrice }
        return details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice
            ?: ""
    }

    /** The friendly name of a subscription plan, or the id itself for any other product. */
    @JvmStatic
    fun productDisplayName(context: Context, productId: String): String {
        val name = when {
            "yearly" in productId -> StringIds.io_n2go_app_subscription_yearly_sku_friendly_name
            "3months" in productId -> StringIds.io_n2go_app_subscription_3months_sku_friendly_name
            "monthly" in productId -> StringIds.io_n2go_app_subscription_monthly_sku_friendly_name
            "weekly" in productId -> StringIds.io_n2go_app_subscription_weekly_sku_friendly_name
            else -> return productId
        }
        return context.getString(name)
    }

    @JvmStatic
    fun productTitle(context: Context, productId: String): String = productDisplayName(context, productId)

    /**
     * The account's purchased subscriptions, or null after calling onError when the store did not
     * answer OK. Pending purchases are left out.
     */
    suspend fun queryActivePurchases(billingClient: BillingClient, onError: () -> Any?): List<v_2>? {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        val (code, purchases) = suspendCancellableCoroutine<Pair<Int, List<Purchase>>> { continuation ->
            billingClient.queryPurchasesAsync(params) { result, list ->
                continuation.resume(result.responseCode to list)
            }
        }
        if (code != BillingClient.BillingResponseCode.OK) {
            onError()
            return null
        }
        return purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            .map { v_2(it.originalJson, it.signature) }
    }

    suspend fun queryPurchasesWith(billingClient: BillingClient, onError: () -> Any?): List<v_2>? =
        queryActivePurchases(billingClient, onError)

    /** The purchased subscriptions, empty when there are none or the store did not answer OK. */
    suspend fun queryPurchases(billingClient: BillingClient): List<v_2> =
        queryActivePurchases(billingClient) { null }.orEmpty()
}
