/*
 * Holds one recent recording entry whose fields may all be null, and converts it to
 * RecordingsRecentsModel by replacing each missing value with an empty string, zero or an empty
 * ContactModel.
 */
package io.n2go.data.response

import io.n2go.domain.models.ContactModel
import io.n2go.domain.models.RecordingsRecentsModel

data class RecordingsRecentsResponse(
        val accountSid: String?,
        val callSid: String?,
        val recordingSid: String?,
        val duration: Int?,
        val dateCreated: Long?,
        val dateUpdated: Long?,
        val startTime: Long?,
        val endTime: Long?,
        val status: Int?,
        val uri: String?,
        val to: String?,
        val from: String?,
        val contact: ContactResponse?) {

    /**
     * Arguments are passed by position, so their order must follow the RecordingsRecentsModel
     * constructor. A missing contact becomes ContactModel() rather than null, and the last
     * argument is always false.
     */
    fun mapToDomainModel(): RecordingsRecentsModel {
        return RecordingsRecentsModel(
                accountSid ?: "",
                callSid ?: "",
                recordingSid ?: "",
                duration ?: 0,
                dateCreated ?: 0,
                dateUpdated ?: 0,
                startTime ?: 0,
                endTime ?: 0,
                status ?: 0,
                uri ?: "",
                to ?: "",
                from ?: "",
                contact?.mapToDomainModel() ?: ContactModel(),
                // default value
                false
        )
    }
}
