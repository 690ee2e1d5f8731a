package app.pricing

/**
 * One row of the pricing list: what is charged ([title]), its unit (e.g. coins per minute; empty
 * for messages), the row's icon and the price in coins.
 */
data class PricingOption(
    val title: String,
    val unit: String,
    val iconRes: Int,
    val price: String,
)
