/*
 * Holds signup details. Both secondary constructors set privacy to true.
 */
package io.n2go.domain.requests

data class SignupRequest constructor (
    val id: String,
    val firstName: String,
    val lastName: String,
    val privacy: Boolean,
    val fingerprint: String
) {
    /**
     * First and last names default to empty strings.
     */
    constructor(id: String, fingerprint: String)
            : this(id, "", "", true, fingerprint)

    /**
     * Keeps the given names. Only privacy is defaulted.
     */
    constructor(id: String, firstName: String, lastName: String, fingerprint: String)
            : this(id, firstName, lastName, true, fingerprint)
}
