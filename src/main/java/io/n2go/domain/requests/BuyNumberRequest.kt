/*
 * Holds the data for a phone number purchase. The primary constructor takes every field, and the
 * three secondary constructors preset addressRequired to "", "any" or "none" and fill the
 * remaining fields. Only the address-only constructor turns sandbox on, and renewFrequency
 * defaults to 2 unless given.
 */
package io.n2go.domain.requests

data class BuyNumberRequest(
    val phoneNumber: String,
    val addressRequired: String,
    val address1: String?,
    val address2: String?,
    val city: String?,
    val postCode: String?,
    val countryCode: String?,
    val numberCountryCode: String?,
    val state: String?,
    val numberType: String?,
    val sandbox: Boolean = false,
    val isDraftNumber: Boolean,
    val isReplace: Boolean,
    val capabilities: String,
    val renewFrequency: Int = 2
) {

    // Sandbox request with an empty phone number and only address fields
    constructor(address1: String?, address2: String?, city: String?, postCode: String?, state: String?
                ):this("","",address1,address2,city,
        postCode,null,null,state,null,true,false,false,"")

    /**
     * Purchase with a full address: addressRequired is "any", sandbox and isDraftNumber are false,
     * and countryCode and numberCountryCode are passed through separately.
     */
    constructor(phoneNumber: String, address1: String?, address2: String?, city: String?, postCode: String?,
                countryCode: String?, numberCountryCode: String?, state: String?, numberType: String?,
                capabilities: String, isReplace: Boolean = false, renewFrequency: Int = 2
    ):this(phoneNumber,"any",address1,address2,city,
        postCode,countryCode,numberCountryCode,state,numberType,
        false,false,isReplace,capabilities,renewFrequency)

    /**
     * Purchase without an address: addressRequired is "none" and address1, address2, city,
     * countryCode and state stay null. It is the only secondary constructor that accepts
     * isDraftNumber.
     */
    constructor(phoneNumber: String, postCode: String?, addressSid: String?, capabilities: String, isDraftNumber: Boolean = false, isReplace: Boolean = false, renewFrequency: Int=2
    ):this(phoneNumber,"none",null,null,null,
        null,null, postCode,null,addressSid,
        false,isDraftNumber,isReplace,capabilities,renewFrequency)

}
