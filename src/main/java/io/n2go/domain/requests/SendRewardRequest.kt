/*
 * Pairs an event id string with an integer user id.
 */
package io.n2go.domain.requests

data class SendRewardRequest constructor(
    val eventId: String,
    val userId: Int,
)
