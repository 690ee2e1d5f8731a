/*
 * Turns failures into ConversationsException. Existing ones pass through, and cancellations become
 * Cancelled. n0_2 errors read status and codes from the response body, and all others just get the
 * caller's reason.
 */
@file:JvmName("ConversationsExceptionKt")

package com.twilio.conversations.util

import com.twilio.conversations.ErrorInfo
import io.ktor.client.call.body
import mb.n0_2
import java.util.concurrent.CancellationException

/**
 * Rethrows a failed Result as ConversationsException; a success returns its value.
 */
internal suspend fun <T> Result<T>.getOrThrowConversationsException(reason: ErrorReason): T {
    return exceptionOrNull()?.toConversationsException(reason)?.let { throw it } ?: getOrThrow()
}

internal suspend fun Throwable.toConversationsException(reason: ErrorReason) = when (this) {
    is ConversationsException -> this
    is CancellationException -> ErrorInfo(
        code = ErrorReason.Cancelled
    ).let { ConversationsException(errorInfo = it, cause = this) }
    is n0_2 -> {
        // Logs the raw body text before decoding it as ErrorResponse.
        getLogger().e("Request error with response: ${response.body<String>()}")
        val errorResponse = response.body<ErrorResponse>()

        val status = response.status.value

        // An auth service code in params takes precedence over the top-level code.
        val code = errorResponse.params?.authServiceCode ?: errorResponse.code

        ErrorInfo(
            code = reason,
            status = status,
            sdkCode = code,
            message = errorResponse.message
        ).let { ConversationsException(errorInfo = it, cause = this) }
    }
    else -> ErrorInfo(
        code = reason
    ).let { ConversationsException(errorInfo = it, cause = this) }
}
