package app.addressverification

import io.n2go.domain.models.CountryModel

/**
 * The address typed on the address verification screen for one phone number (number) and not
 * confirmed yet. AppSharedPreferences keeps the drafts, so the form can be filled again when the
 * same number comes back.
 */
data class AddressDraft(
    var number: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var address1: String? = null,
    var address2: String? = null,
    var city: String? = null,
    var postCode: String? = null,
    var state: String? = null,
    var country: CountryModel? = null
)
