/*
 * Maps a coins response to CoinsModel: a null coinsToAdd becomes empty, and a null coinBalance or
 * userId becomes 0.
 */
package io.n2go.data.response

import io.n2go.domain.models.CoinsModel

data class CoinsResponse(
    val coinsToAdd: String?,
    val coinBalance: Int?,
    val userId: Int?,
){
    fun mapToDomainModel(): CoinsModel {
        return CoinsModel(
            coinsToAdd = coinsToAdd?:"",
            coinBalance = coinBalance?:0,
            userId = userId?:0,
        )
    }
}
