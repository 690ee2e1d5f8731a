/*
 * Holds a pricing entry whose fields may be null and converts it into a PricingModel that uses
 * plain strings for every field.
 */
package io.n2go.data.response

import io.n2go.domain.requests.PricingModel

data class PricingResponse(
    val destinationCountryCode: String?,
    val sourceCountryCode: String?,
    val incomingCallPrice: String?,
    val outgoingCallPrice: String?,
    val outgoingMms: String?,
    val outgoingSms: String?,
) {
    /**
     * Each null field becomes an empty string, so a response with all six fields missing maps to a
     * model of six empty strings.
     */
    fun mapToDomainModel(): PricingModel = PricingModel(
        destinationCountryCode = destinationCountryCode ?: "",
        sourceCountryCode = sourceCountryCode ?: "",
        incomingCallPrice = incomingCallPrice ?: "",
        outgoingCallPrice = outgoingCallPrice ?: "",
        outgoingMms = outgoingMms ?: "",
        outgoingSms = outgoingSms ?: "",
    )
}
