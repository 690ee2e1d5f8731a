/*
 * Pairs a local number with its country. phoneNumber prepends the country's dialing code with no
 * separator, and toNumberContactEntity converts both parts into a storage NumberContact.
 */
package io.n2go.domain.models

import app.storage.NumberContact
import java.io.Serializable

data class NumberContactModel(
    var number : String = "",
    var country : CountryModel = CountryModel()
) : Serializable {

    constructor(number: String) : this(number, CountryModel())

    val phoneNumber: String get() {
        return country.dialingCode + number
    }

    fun toNumberContactEntity(): NumberContact {
        val numberContactEntity = NumberContact()
        numberContactEntity.number = number
        numberContactEntity.country = country.toCountryEntity()
        return numberContactEntity
    }

    /**
     * Checks only the number, so a model with a country set but an empty number still counts as
     * empty.
     */
    fun isNumberContactEmpty(): Boolean {
        return number == ""
    }
}
