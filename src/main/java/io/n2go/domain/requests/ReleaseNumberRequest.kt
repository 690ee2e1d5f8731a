/*
 * Carries one phone number string as an immutable request value.
 */
package io.n2go.domain.requests

data class ReleaseNumberRequest constructor(
    val phoneNumber: String
)
