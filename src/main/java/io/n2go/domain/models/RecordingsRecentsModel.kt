/*
 * Holds a recent recording with numeric times, duration and status, both call numbers, a contact
 * and a read flag. It derives a media link and the other call party from them.
 */
package io.n2go.domain.models

data class RecordingsRecentsModel(
    var accountSid: String,
    var callSid: String,
    var recordingSid: String,
    var duration: Int,
    var dateCreated: Long,
    var dateUpdated: Long,
    var startTime: Long,
    var endTime: Long,
    var status: Int,
    var uri: String,
    var to: String,
    var from: String,
    var contact: ContactModel,
    var isRead: Boolean
) {
    fun getMediaUrl(): String {
        return "https://api.twilio.com$uri"
    }

    fun getOtherParticipant(currentSelectedNumber: String): String? {
        // Checks to before from. With to = A, from = B and A selected, it returns B. When both
        // equal the selected number, that number is returned.
        return if (to != currentSelectedNumber || from != currentSelectedNumber) {
            if (to != currentSelectedNumber) {
                to
            } else if (from != currentSelectedNumber) {
                from
            } else null
        } else currentSelectedNumber
    }

    fun isDateNotNull(date: Long): Boolean {
        // Zero marks an unset date.
        return date != 0L
    }
}
