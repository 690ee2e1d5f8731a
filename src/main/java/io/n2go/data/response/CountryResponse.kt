/*
 * Holds a country record whose fields may all be null and turns it into a non-null CountryModel.
 */
package io.n2go.data.response

import io.n2go.domain.models.CountryModel

data class CountryResponse(
    val countryId: Int?,
    val imageFlagPath: String?,
    val countryName: String?,
    val countryCode: String?,
    val dialingCode: String?,
    val hasRegions: Boolean?,
    val countryStatus: Boolean?,
    val compliance: Int?,
    val capabilities: String?
) {
    /**
     * Each missing value gets a fixed default (0 for numbers, an empty string for text, false for
     * flags), so a null countryId maps to 0.
     */
    fun mapToDomainModel(): CountryModel {
        return CountryModel(
            countryId ?: 0,
            imageFlagPath ?: "",
            countryName ?: "",
            countryCode ?: "",
            dialingCode ?: "",
            hasRegions ?: false,
            countryStatus ?: false,
            compliance ?: 0,
            capabilities ?: ""
        )
    }
}
