/*
 * Holds a call recording's metadata as nullable strings and maps it to a RecordingModel, putting
 * an empty string wherever a value is absent.
 */
package io.n2go.data.response

import io.n2go.domain.models.RecordingModel

data class RecordingResponse(
    val recordingSid: String?,
    val callSid: String?,
    val accountSid: String?,
    val dateCreated: String?,
    val dateUpdated: String?,
    val duration: String?,
    val startTime: String?,
    val endTime: String?,
    val status: String?,
    val uri: String?,
    val transcriptions: String?,
) {
    /**
     * Values are copied as text without being parsed or checked, so dates, start and end times,
     * duration and status keep whatever format the response held.
     */
    fun mapToDomainModel(): RecordingModel = RecordingModel(
        recordingSid = recordingSid ?: "",
        callSid = callSid ?: "",
        accountSid = accountSid ?: "",
        dateCreated = dateCreated ?: "",
        dateUpdated = dateUpdated ?: "",
        duration = duration ?: "",
        startTime = startTime ?: "",
        endTime = endTime ?: "",
        status = status ?: "",
        uri = uri ?: "",
        transcriptions = transcriptions ?: "",
    )
}
