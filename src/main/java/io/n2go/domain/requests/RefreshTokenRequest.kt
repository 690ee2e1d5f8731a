/*
 * Wraps a single token string in an immutable request value.
 */
package io.n2go.domain.requests

data class RefreshTokenRequest constructor(
    val token: String,
)
