/*
 * Turns a parsed Twilio token into a TwilioTokenModel, using an empty token and expiration 0 when
 * fields are missing.
 */
package io.n2go.data.response

import io.n2go.domain.models.TwilioTokenModel

data class TwilioTokenResponse(
    val token: String?,
    val expirationDate: Long?
) {

    fun mapToDomainModel(): TwilioTokenModel = TwilioTokenModel(
        token = this.token ?: "",
        expirationDate = this.expirationDate ?: 0
    )
}
