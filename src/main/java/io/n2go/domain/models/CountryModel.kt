/*
 * Holds one country's settings as a mutable, serializable value, and toCountryEntity copies every
 * field one by one into a new CountryRecord. The hasVoice, hasSms, hasMms and hasFax checks all
 * read the single capabilities string.
 */
package io.n2go.domain.models

import java.io.Serializable
import app.storage.CountryRecord

data class CountryModel @JvmOverloads constructor(
    var countryId: Int = -1,
    var imageFlagPath: String = "",
    var countryName: String = "",
    var countryCode: String = "",
    var dialingCode: String = "",
    var hasRegions: Boolean = false,
    var countryStatus: Boolean = false,
    var compliance: Int = 0,
    var capabilities: String = ""
) : Serializable {

    /**
     * Builds a model from a code alone; countryId becomes 0 here, not the primary constructor's
     * default of -1.
     */
    constructor(countryCode: String) : this(0, "", "", countryCode, "", false, false, 0, "")

    // Capability checks are case-insensitive
    fun hasVoice() = capabilities.contains("Voice", true)
    /**
     * These are substring matches, so any capabilities text containing the word anywhere passes.
     */
    fun hasSms() = capabilities.contains("Sms", true)
    fun hasMms() = capabilities.contains("Mms", true)
    fun hasFax() = capabilities.contains("Fax", true)


    fun toCountryEntity(): CountryRecord =
        CountryRecord().apply {
            this.countryId = this@CountryModel.countryId
            this.imageFlagPath = this@CountryModel.imageFlagPath
            this.countryName = this@CountryModel.countryName
            this.countryCode = this@CountryModel.countryCode
            this.dialingCode = this@CountryModel.dialingCode
            this.hasRegions = this@CountryModel.hasRegions
            this.countryStatus = this@CountryModel.countryStatus
            this.compliance = this@CountryModel.compliance
            this.capabilities = this@CountryModel.capabilities
        }

}
