package app.addressverification

/**
 * Which fields of the address verification form hold valid text; the confirm button is enabled
 * only when all seven are true. Every flag starts false.
 */
class AddressValidity {
    var firstNameValid = false
    var lastNameValid = false
    var addressValid = false
    var cityValid = false
    var stateValid = false
    var postCodeValid = false
    var countryValid = false
}
