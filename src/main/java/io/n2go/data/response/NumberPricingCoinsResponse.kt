/*
 * Carries nullable coin prices per country code and number type, and turns them into a non-null
 * domain model.
 */
package io.n2go.data.response

import io.n2go.domain.models.NumberPricingCoinsModel

data class NumberPricingCoinsResponse(
    val countryCode: String?,
    val numberType: String?,
    val weeklyNoCoins: Int?,
    val monthlyNoCoins: Int?,
    val yearlyNoCoins: Int?
) {
    /**
     * Each null falls back to an empty string or 0, so a missing yearlyNoCoins reads as 0 coins in
     * the model.
     */
    fun mapToDomainModel(): NumberPricingCoinsModel {
        return NumberPricingCoinsModel(
            countryCode = countryCode ?: "",
            numberType = numberType ?: "",
            weeklyNoCoins = weeklyNoCoins ?: 0,
            monthlyNoCoins = monthlyNoCoins ?: 0,
            yearlyNoCoins = yearlyNoCoins ?: 0
        )
    }
}
