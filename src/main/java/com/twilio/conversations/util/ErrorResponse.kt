/*
 * Server error body; every field has a default, so missing keys still decode.
 */
package com.twilio.conversations.util

import kotlinx.serialization.Serializable

@Serializable
internal data class ErrorResponse(
    val message: String = "",
    val code: Int = 0,
    val params: Params? = null
)
