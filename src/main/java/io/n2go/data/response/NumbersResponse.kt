/*
 * Carries a phone-number record whose fields may all be missing and turns it into a domain
 * NumbersModel, replacing each absent value with a default so that later code gets filled-in
 * fields.
 */
package io.n2go.data.response

import io.n2go.domain.models.BusinessHoursModel
import io.n2go.domain.models.CountryModel
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.models.TwilioTokenModel

/**
 * Every property is nullable and no defaults are applied here; mapToDomainModel is where nulls get
 * replaced.
 */
data class NumbersResponse(
    val addressId: Int?,
    val autoRenew: Boolean?,
    val callRecorderStatus: Boolean?,
    val capabilities: String?,
    val countryPrefixCode: String?,
    val friendlyName: String?,
    val phoneNumber: String?,
    val premiumStatus: Boolean?,
    val renewFrequency: Int?,
    val status: Int?,
    val userId: Int?,
    val voicemailStatus: Boolean?,
    val addressRequired: String?,
    val numberType: String?,
    val country: CountryResponse?,
    val primary: Boolean?,
    val twilioToken: TwilioTokenResponse?,
    val businessHours: BusinessHoursResponse?,
    val freeReplaceAvailable: Boolean?,
    val voicemailMessage: String?,
    val callForwardingStatus: Boolean?,
    val callForwardingPhoneNumberSuffix: String?,
    val callForwardingPhoneNumberDialingCode: String?,
    val callForwardingPhoneNumberCountryFlagUrl: String?,
    val expirationDate: Long?

) {
    /**
     * Arguments are positional, so their order must match NumbersModel's constructor. Nulls become
     * 0, false, an empty string or 0L; for example, a null status yields 0. Nested country, token
     * and hours responses map through their own mapToDomainModel or fall back to
     * default-constructed models. voicemailMessage passes through unchanged and may stay null.
     */
    fun mapToDomainModel() = NumbersModel(
        addressId ?: 0,
        autoRenew ?: false,
        callRecorderStatus ?: false,
        capabilities ?: "",
        countryPrefixCode ?: "",
        friendlyName ?: "",
        phoneNumber ?: "",
        premiumStatus ?: false,
        renewFrequency ?: 0,
        status ?: 0,
        userId ?: 0,
        voicemailStatus ?: false,
        addressRequired ?: "",
        numberType ?: "",
        country?.mapToDomainModel() ?: CountryModel(),
        primary ?: false,
        twilioToken?.mapToDomainModel() ?: TwilioTokenModel(),
        businessHours?.mapToDomainModel() ?: BusinessHoursModel(),
        freeReplaceAvailable ?: false,
        voicemailMessage,
        callForwardingStatus ?: false,
        callForwardingPhoneNumberSuffix ?: "",
        callForwardingPhoneNumberDialingCode ?: "",
        callForwardingPhoneNumberCountryFlagUrl ?: "",
        expirationDate ?: 0L
    )
}
