package y7

import app.helpers.PeriodUnit
import com.android.billingclient.api.ProductDetails
import h3.a0_2

/**
 * Another name the code uses for the billing helpers; the billing members forward to
 * billing.BillingQueries.
 */
object BillingQueries {

    @JvmStatic
    fun buildProduct(productId: String, productType: String): a0_2 =
        billing.BillingQueries.productOfType(productId, productType)

    @JvmStatic
    fun getFormattedPrice(productId: String, productDetailsList: List<ProductDetails>): String =
        billing.BillingQueries.findPrice(productId, productDetailsList)

    /**
     * Splits an ISO 8601 billing period of one unit into its count and unit, e.g. "P3D" gives
     * (3, DAY) and "P1M" gives (1, MONTH).
     */
    @JvmStatic
    fun parseBillingPeriod(billingPeriod: String): Pair<Int, PeriodUnit> {
        val match = Regex("P(\\d+)([DWMY])").matchEntire(billingPeriod)
            ?: throw IllegalArgumentException("Unsupported billing period: $billingPeriod")
        val unit = when (match.groupValues[2]) {
            "D" -> PeriodUnit.DAY
            "W" -> PeriodUnit.WEEK
            "M" -> PeriodUnit.MONTH
            else -> PeriodUnit.YEAR
        }
        return match.groupValues[1].toInt() to unit
    }

    /** Fails with message when a component method returned null. */
    @JvmStatic
    fun <T> checkNotNull(message: String, value: T?): T = value ?: throw NullPointerException(message)
}
