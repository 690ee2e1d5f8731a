/*
 * Holds the single call identifier, callSid, that a create-call request sends.
 */
package io.n2go.domain.requests

data class CreateCallRequest(
    val callSid: String
)
