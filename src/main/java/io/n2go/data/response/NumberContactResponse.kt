/*
 * Maps a phone number and its country to a NumberContactModel; a null number becomes an empty
 * string and a null country becomes a no-argument CountryModel.
 */
package io.n2go.data.response

import io.n2go.domain.models.CountryModel
import io.n2go.domain.models.NumberContactModel

data class NumberContactResponse(
    val number: String?,
    val country: CountryResponse?
) {
    fun mapToDomainModel(): NumberContactModel {
        return NumberContactModel(
            number ?: "",
            country?.mapToDomainModel() ?: CountryModel()
        )
    }
}
