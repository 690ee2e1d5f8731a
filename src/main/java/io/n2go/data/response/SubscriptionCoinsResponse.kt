/*
 * Turns a parsed subscription coin count into a SubscriptionCoinsModel, treating a missing type as
 * 0.
 */
package io.n2go.data.response

import io.n2go.domain.models.SubscriptionCoinsModel

data class SubscriptionCoinsResponse(
    val subscriptionType: Int?,
    val numberOfCoins: Int?
) {
    /**
     * The count becomes text, so 25 gives "25" and null gives "0".
     */
    fun mapToDomainModel(): SubscriptionCoinsModel = SubscriptionCoinsModel(
        subscriptionType = this.subscriptionType ?: 0,
        numberOfCoins = this.numberOfCoins?.toString() ?: "0"
    )
}
