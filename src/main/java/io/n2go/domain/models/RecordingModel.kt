/*
 * Holds one recording's details as strings, each defaulting to empty so any subset can be passed
 * by name.
 */
package io.n2go.domain.models

data class RecordingModel(
   val recordingSid:String = "",
   val callSid:String = "",
   val accountSid:String = "",
   val dateCreated:String = "",
   val dateUpdated:String = "",
   val duration:String = "",
   val startTime:String = "",
   val endTime:String = "",
   val status:String = "",
   val uri:String = "",
   val transcriptions:String = ""
)
