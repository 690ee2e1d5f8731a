/*
 * Holds the weekly, monthly and yearly coin prices for one country and number type.
 */
package io.n2go.domain.models

data class NumberPricingCoinsModel(
    val countryCode: String = "",
    val numberType: String = "",
    val weeklyNoCoins: Int = 0,
    val monthlyNoCoins: Int = 0,
    val yearlyNoCoins: Int = 0
)
