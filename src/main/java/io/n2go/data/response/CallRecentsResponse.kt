/*
 * Turns a Gson-deserialized recent-call record, whose fields may all be absent, into a non-null
 * CallRecentsModel. The nested contact and each call-log entry are converted by their own
 * mapToDomainModel methods.
 */
package io.n2go.data.response

import com.google.gson.annotations.SerializedName

import io.n2go.domain.models.CallRecentsModel
import io.n2go.domain.models.ContactModel

data class CallRecentsResponse(
    @SerializedName("Contact")
    val contact: ContactResponse?,
    val startDateTime: Long?,
    val direction: String?,
    val accountSid: String?,
    val callerName: String?,
    val from: String?,
    val fromFormatted: String?,
    val phoneNumberSid: String?,
    val status: Int?,
    val to: String?,
    val toFormatted: String?,
    val callLogs: List<CallLogsResponse>?,
) {
    /**
     * Missing numbers become 0 and missing strings become empty. A missing contact becomes a
     * default ContactModel() and a missing callLogs becomes an empty list, so status null maps to
     * 0.
     */
    fun mapToDomainModel(): CallRecentsModel {
        return CallRecentsModel(
            contact=contact?.mapToDomainModel() ?: ContactModel(),
            startDateTime = startDateTime?:0,
            direction = direction?:"",
            accountSid = accountSid?:"",
            callerName = callerName?:"",
            from = from?:"",
            fromFormatted = fromFormatted?:"",
            phoneNumberSid = phoneNumberSid?:"",
            status = status?:0,
            to = to?:"",
            toFormatted = toFormatted?:"",
            callLogs = callLogs?.map { it.mapToDomainModel() }?: listOf()
        )
    }
}
