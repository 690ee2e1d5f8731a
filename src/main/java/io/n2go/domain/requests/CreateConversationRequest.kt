/*
 * Pairs the from and to values that a create-conversation request carries.
 */
package io.n2go.domain.requests

data class CreateConversationRequest(
    val from: String,
    val to: String
)
