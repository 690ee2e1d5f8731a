/*
 * Holds the settings for updating one phone number: status, call recording, voicemail, call
 * forwarding and renewal options.
 */
package io.n2go.domain.requests

/**
 * Every field has a default, so the class can be built with no arguments, and only phoneNumber
 * stays fixed after construction.
 */
data class UpdateNumberStatusRequest(
    val phoneNumber:String="",
    var status:Int=0,
    var callRecorderStatus:Boolean=false,
    var voicemailStatus:Boolean=false,
    var friendlyName:String?="",
    var voicemailMessage:String?=null,
    var callForwardingStatus:Boolean=false,
    var callForwardingPhoneNumberSuffix:String="",
    var callForwardingPhoneNumberDialingCode:String="",
    var callForwardingPhoneNumberCountryFlagUrl:String="",
    var autoRenew:Boolean=false,
    var renewFrequency:Int=1
)
