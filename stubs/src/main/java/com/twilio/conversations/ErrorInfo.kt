/*
 * Stands in for Twilio Conversations (not served): ErrorInfo, the error handed to onError
 * callbacks, with Twilio's numeric code and a message; the SDK's HTTP helpers
 * (util/ConversationsExceptionFunctions.kt) build one from an ErrorReason, the response's status
 * and Twilio code and its message (the reason's name when there is none).
 */
package com.twilio.conversations

import com.twilio.conversations.util.ErrorReason

class ErrorInfo(val code: Int, message: String?) {
    val message: String = message ?: ""

    constructor(code: ErrorReason, status: Int = 0, sdkCode: Int = 0, message: String? = null) :
        this(sdkCode, message ?: code.name)

    override fun toString(): String = "ErrorInfo(code=$code, message=$message)"

    companion object {
        /** Twilio's "Not Found": a conversation or message that doesn't exist (or isn't the user's). */
        const val NOT_FOUND = 20404
        /** Twilio's "Invalid Access Token": a token that names no identity. */
        const val INVALID_TOKEN = 20101
        /** Twilio's "Message body is required": a message with neither body nor media. */
        const val INVALID_ARGUMENT = 21602
    }
}
