/*
 * Serializable parameters carrying an optional auth service code.
 */
package com.twilio.conversations.util

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent auth_service_code key decodes as null.
 */
@Serializable
internal data class Params(
    @SerialName("auth_service_code")
    val authServiceCode: Int? = null
)
