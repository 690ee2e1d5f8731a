/*
 * Carries a region record whose fields may all be null, and maps it to RegionModel.
 */
package io.n2go.data.response

import io.n2go.domain.models.RegionModel

data class RegionResponse(
        val countryId: Int?,
        val regionId: Int?,
        val numberPattern: String?,
        val regionCode: String?,
        val regionName: String?,
        val regionStatus: Boolean?){

    /**
     * Missing numbers become 0, missing strings become empty, and a missing regionStatus is
     * treated as false.
     */
    fun mapToDomainModel(): RegionModel {
        return RegionModel(
                countryId ?: 0,
                regionId ?: 0,
                numberPattern ?: "",
                regionCode ?: "",
                regionName ?: "",
                regionStatus ?: false
        )
    }
}
