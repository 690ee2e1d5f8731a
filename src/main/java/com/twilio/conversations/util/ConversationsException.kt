/*
 * Exception carrying an ErrorInfo, whose text becomes the exception message.
 */
package com.twilio.conversations.util

import com.twilio.conversations.ErrorInfo

internal class ConversationsException(
    val errorInfo: ErrorInfo,
    cause: Throwable? = null
) : Exception(errorInfo.toString(), cause)
