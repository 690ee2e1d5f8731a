/*
 * Holds six price strings for a pair of country codes, one for the source and one for the
 * destination.
 */
package io.n2go.domain.requests

data class PricingModel constructor (
    val destinationCountryCode: String,
    val sourceCountryCode: String,
    val incomingCallPrice: String,
    val outgoingCallPrice: String,
    val outgoingMms: String,
    val outgoingSms: String,
) {
    /**
     * The no-argument form sets all six fields to empty strings.
     */
    constructor() : this("", "", "", "", "", "")
}
