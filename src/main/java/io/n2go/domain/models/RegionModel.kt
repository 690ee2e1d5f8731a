/*
 * Holds a region's country and region ids, number pattern, code, name and status, and converts
 * them into a RegionRecord.
 */
package io.n2go.domain.models

import app.storage.RegionRecord

data class RegionModel (
    var countryId:Int = 0,
    var regionId:Int = 0,
    var numberPattern:String = "",
    var regionCode:String = "",
    var regionName:String = "",
    var regionStatus:Boolean = false
    ){

    fun toRegionEntity(): RegionRecord {
        // Creates an empty RegionRecord and assigns all six fields from this model.
        return RegionRecord().also {
            it.countryId = this.countryId
            it.regionId = this.regionId
            it.numberPattern = this.numberPattern
            it.regionCode = this.regionCode
            it.regionName = this.regionName
            it.regionStatus = this.regionStatus
        }
    }
}
