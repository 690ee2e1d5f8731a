/*
 * Carries one transaction id, which may be null.
 */
package io.n2go.domain.requests

data class SubscriptionRequest constructor(
    val originalTransactionId: String?
)
