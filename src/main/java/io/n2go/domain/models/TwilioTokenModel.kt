/*
 * Holds a Twilio token and its expiry in epoch milliseconds, copies itself into a
 * TwilioTokenEntity and checks expiry.
 */
package io.n2go.domain.models

import app.storage.TwilioTokenEntity

import java.io.Serializable

data class TwilioTokenModel(var token: String = "", var expirationDate: Long = 0) : Serializable {
    fun toTwilioTokenEntity(): TwilioTokenEntity {
        val twilioTokenEntity = TwilioTokenEntity()
        twilioTokenEntity.token = this.token
        twilioTokenEntity.expirationDate = this.expirationDate
        return twilioTokenEntity
    }

    /**
     * Defaults give an expiry of 0, so an unset token always reads as expired.
     */
    fun isTwilioTokenValid() = System.currentTimeMillis() < expirationDate
}
