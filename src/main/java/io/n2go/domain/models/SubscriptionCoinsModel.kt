/*
 * Pairs a subscription type code with a coin count kept as a string, and maps the code to a
 * SubscriptionCoinsType.
 */
package io.n2go.domain.models

import app.pool.PoolHolder
import logging.Logger2

data class SubscriptionCoinsModel(val subscriptionType: Int, val numberOfCoins: String) {
    fun getSubscriptionType(): SubscriptionCoinsType {
        var coinsType = SubscriptionCoinsType.WEEKLY
        try {
            // 1 gives MONTHLY, 2 YEARLY and 3 THREE_MONTHS; any other code, such as 0 or 4, falls
            // back to WEEKLY.
            coinsType = when (subscriptionType) {
                1 -> SubscriptionCoinsType.MONTHLY
                2 -> SubscriptionCoinsType.YEARLY
                3 -> SubscriptionCoinsType.THREE_MONTHS
                else -> SubscriptionCoinsType.WEEKLY
            }
        } catch (ex: Exception) {
            val logger = PoolHolder.primaryPool
            ex.message
            Logger2.error(*arrayOf<Any>())
            coinsType = SubscriptionCoinsType.WEEKLY
        }
        return coinsType
    }
}
