/*
 * Mutable Serializable record of one call log entry, with every field defaulting to empty or zero.
 */
package io.n2go.domain.models

import java.io.Serializable

data class CallLogsModel(
        var callSid: String = "",
        var dateCreated: Long = 0L,
        var startTime: Long = 0L,
        var endTime: Long = 0L,
        var duration: Int = 0,
        var recordings: String = "",
        var uri: String = ""
) : Serializable
