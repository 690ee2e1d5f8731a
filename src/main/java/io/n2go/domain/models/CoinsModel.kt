/*
 * Holds a coin update and copies it into a new QueueItem: coinsToAdd as label, coinBalance as
 * priority, userId as position.
 */
package io.n2go.domain.models

import app.storage.QueueItem

data class CoinsModel(
        var coinsToAdd: String = "",
        var coinBalance: Int = 0,
        var userId: Int = 0
) {

    fun toCoinEntity(): QueueItem {
        val coinEntity = QueueItem()
        coinEntity.setLabel(coinsToAdd)
        coinEntity.setPriority(coinBalance)
        coinEntity.setPosition(userId)
        return coinEntity
    }
}
