/*
 * Represents one recent call between two numbers, with its contact, direction, status and log
 * entries, and picks which end to dial back.
 */
package io.n2go.domain.models

import java.io.Serializable

data class CallRecentsModel(
        var contact: ContactModel = ContactModel(),
        var startDateTime: Long = 0L,
        var direction: String = "",
        var accountSid: String = "",
        var callerName: String = "",
        var from: String = "",
        var fromFormatted: String = "",
        var phoneNumberSid: String = "",
        var status: Int = 0,
        var to: String = "",
        var toFormatted: String = "",
        var callLogs: List<CallLogsModel> = listOf()
) : Serializable {

    fun isCallMissed() = status == 8
    fun isCallNotAnswered() = status == 6
    val isIncomingCall get() = direction == "inbound"

    // Returns the other party's number; the given number itself if both ends match it.
    fun getNumberToCall(number: String?): String? {
        // Checks run in order, so to wins whenever it differs from number; from is returned only
        // when to equals it, e.g. to=A, from=B, number=A gives B.
        return when {
            this.to == number && this.from == number -> number
            this.to != number -> this.to
            this.from != number -> this.from
            else -> null
        }
    }
    /**
     * Same checks, returning formatted fields, though a self-call yields the raw number.
     */
    fun getNumberToCallFormatted(number: String?) : String?{
        return when {
            this.to == number && this.from == number -> number
            this.to != number -> this.toFormatted
            this.from != number -> this.fromFormatted
            else -> null
        }
    }
}
