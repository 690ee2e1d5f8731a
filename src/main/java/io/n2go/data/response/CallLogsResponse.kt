/*
 * Converts a call-log payload with all-nullable fields into a CallLogsModel, replacing each null
 * with an empty string or zero.
 */
package io.n2go.data.response

import io.n2go.domain.models.CallLogsModel

data class CallLogsResponse(
    val callSid: String?,
    val dateCreated: Long?,
    val startTime: Long?,
    val endTime: Long?,
    val duration: Int?,
    val recordings: String?,
    val uri: String?
) {
    fun mapToDomainModel(): CallLogsModel {
        // Positional order must match CallLogsModel; a null duration becomes 0, like a real zero.
        return CallLogsModel(
            callSid ?: "",
            dateCreated ?: 0L,
            startTime ?: 0L,
            endTime ?: 0L,
            duration ?: 0,
            recordings ?: "",
            uri ?: ""
        )
    }
}
