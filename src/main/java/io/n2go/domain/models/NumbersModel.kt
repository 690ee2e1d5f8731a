/*
 * Holds one phone number's settings as a serializable data class and turns its raw string and
 * integer codes into enums and flags. Capability checks search the capabilities text, status and
 * renewal codes map through when expressions, and every isNumber helper derives from
 * getNumberStatus, so changing a code mapping changes them too.
 */
package io.n2go.domain.models

import java.io.Serializable

data class NumbersModel(
    var addressId: Int = 0,
    var autoRenew: Boolean = false,
    var callRecorderStatus: Boolean = false,
    var capabilities: String = "",
    var countryPrefixCode: String = "",
    var friendlyName: String = "",
    var phoneNumber: String = "",
    var premiumStatus: Boolean = false,
    var renewFrequency: Int = 0,
    var status: Int = 0,
    var userId: Int = 0,
    var voicemailStatus: Boolean = false,
    var addressRequired: String = "",
    var numberType: String = "",
    var country: CountryModel = CountryModel(),
    var primary: Boolean = false,
    var twilioToken: TwilioTokenModel = TwilioTokenModel(),
    var businessHours: BusinessHoursModel = BusinessHoursModel(),
    var freeReplaceAvailable: Boolean = false,
    var voicemailMessage: String? = "",
    var callForwardingStatus: Boolean = false,
    var callForwardingPhoneNumberSuffix: String = "",
    var callForwardingPhoneNumberDialingCode: String = "",
    var callForwardingPhoneNumberCountryFlagUrl: String = "",
    var expirationDate: Long = 0
) : Serializable {

    /**
     * The numberType property already compiles to a JVM getter named getNumberType returning
     * String, so this function needs another JVM name to avoid a signature clash.
     */
    @JvmName("getNumberTypeMobile")
    fun getNumberType(): NumberTypeMobile {
        // Matching is exact and case-sensitive, so "mobile" in lower case falls through to LOCAL.
        return when (numberType) {
            "Mobile" -> NumberTypeMobile.MOBILE
            "TollFree" -> NumberTypeMobile.TOLL_FREE
            else -> NumberTypeMobile.LOCAL
        }
    }

    fun hasVoice(): Boolean {
        // A case-insensitive substring test, so "voice,sms" makes both hasVoice and hasSms true
        // whatever the separator.
        return capabilities.contains("Voice", ignoreCase = true)
    }

    fun hasSms(): Boolean {
        return capabilities.contains("Sms", ignoreCase = true)
    }
    fun hasFax(): Boolean {
        return capabilities.contains("Fax", ignoreCase = true)
    }

    fun hasMms(): Boolean {
        return capabilities.contains("Mms", ignoreCase = true)
    }

    fun hasFriendlyName(): Boolean {
        // A name of only spaces still counts as present.
        return friendlyName != ""
    }

    fun isAddressRequired(): Boolean {
        // Only lowercase "none" means no address; "None" returns true.
        return addressRequired != "none"
    }

    fun getRenewFrequency(): RenewFrequency {
        // Every value other than 1 or 2, including the default 0, yields YEARLY.
        return when (renewFrequency) {
            1 -> RenewFrequency.WEEKLY
            2 -> RenewFrequency.MONTHLY
            else -> RenewFrequency.YEARLY
        }
    }

    fun getNumberStatus(): NumberStatus {
        // Negative codes or codes above 9 give OTHER, and a default-built model reads as RESERVED.
        return when (status) {
            0 -> NumberStatus.RESERVED
            1 -> NumberStatus.INACTIVE
            2 -> NumberStatus.ACTIVE
            3 -> NumberStatus.EXPIRED
            4 -> NumberStatus.IN_REVIEW
            5 -> NumberStatus.VERIFICATION_AUTHORIZED
            6 -> NumberStatus.VERIFICATION_REJECTED
            7 -> NumberStatus.DELETED
            8 -> NumberStatus.DRAFT
            9 -> NumberStatus.RENEW_PENDING
            else -> NumberStatus.OTHER
        }
    }

    fun isNumberActive() = getNumberStatus() == NumberStatus.ACTIVE
    fun isNumberDeleted() = getNumberStatus() == NumberStatus.DELETED
    fun isNumberInactive() = getNumberStatus() == NumberStatus.INACTIVE
    fun isNumberRenewPending() = getNumberStatus() == NumberStatus.RENEW_PENDING
    fun isDraftNumber() = getNumberStatus() == NumberStatus.DRAFT
    fun shouldBeCharged() = !freeReplaceAvailable
}
