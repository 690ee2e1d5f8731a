/*
 * Maps a contact response, whose fields may all be missing, into a ContactModel. Each named number
 * and every entry in numbers goes through NumberContactResponse.mapToDomainModel. A missing named
 * number becomes a default NumberContactModel().
 */
package io.n2go.data.response

import io.n2go.domain.models.ContactModel
import io.n2go.domain.models.NumberContactModel
import io.realm.l0_2

data class ContactResponse(
    val contactId: Int?,
    val firstName: String?,
    val lastName: String?,
    val profileImageUrl: String?,
    val mobileNumber: NumberContactResponse?,
    val homeNumber: NumberContactResponse?,
    val workNumber: NumberContactResponse?,
    val numbers: l0_2<NumberContactResponse>?,
) {
    /**
     * A null contactId becomes 0, null names or profileImageUrl become empty strings, and a null
     * numbers becomes an empty list.
     */
    fun mapToDomainModel(): ContactModel {
        // the next three positional values are passed explicitly; the last parameter keeps its default
        return ContactModel(
            contactId = contactId?:0,
            firstName = firstName?:"",
            lastName = lastName?:"",
            profileImageUrl = profileImageUrl?:"",
            mobileNumber = mobileNumber?.mapToDomainModel() ?: NumberContactModel(),
            homeNumber = homeNumber?.mapToDomainModel() ?: NumberContactModel(),
            workNumber = workNumber?.mapToDomainModel() ?: NumberContactModel(),
            numbers = numbers?.map { it.mapToDomainModel() } ?: listOf(),
            "",
            false,
            ""
        )
    }
}
