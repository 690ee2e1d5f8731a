/*
 * A serializable contact value holding a name, three fixed number slots (mobile, home, work), a
 * list of extra numbers and photo fields. The secondary constructors fill unused fields with empty
 * defaults and set the flags that mark phone-book contacts and alphabetic header rows.
 * fillInContact builds a new phone contact that reuses this contact's identity. toContactEntity
 * copies every field into a storage record. The number methods walk mobile, work, home, then the
 * list, skipping fixed slots whose number is empty.
 */
package io.n2go.domain.models

import app.storage.ContactRecord
import java.io.Serializable

data class ContactModel(
    var contactId: Int,
    var firstName: String,
    var lastName: String,
    var profileImageUrl: String,
    var mobileNumber: NumberContactModel,
    var homeNumber: NumberContactModel,
    var workNumber: NumberContactModel,
    var numbers: List<NumberContactModel>,
    var photoUri: String?,
    var isPhoneContact: Boolean = false,

    var encodedProfileImage: String,
    var isAlphabetic: Boolean = false
) : Serializable {
    constructor(
        contactId: Int,
        firstName: String,
        lastName: String,
        mobileNumber: NumberContactModel,
        homeNumber: NumberContactModel,
        workNumber: NumberContactModel,
        numbers: List<NumberContactModel>,
        encodedProfileImage: String
    ) : this(
        contactId = contactId,
        firstName = firstName,
        lastName = lastName,
        profileImageUrl = "",
        mobileNumber = mobileNumber,
        homeNumber = homeNumber,
        workNumber = workNumber,
        numbers = numbers,
        photoUri = "",
        encodedProfileImage = encodedProfileImage
    )

    /**
     * A contactId of -1 is the value isContactEmpty looks for, so a contact built here reports
     * itself as empty.
     */
    constructor() : this(
        contactId = -1,
        firstName = "",
        lastName = "",
        profileImageUrl = "",
        mobileNumber = NumberContactModel(),
        homeNumber = NumberContactModel(),
        workNumber = NumberContactModel(),
        numbers = listOf(),
        photoUri = "",
        encodedProfileImage = ""
    )

    /**
     * The id stays -1, so isContactEmpty is still true even though a mobile number is set.
     */
    constructor(
        mobileNumber: NumberContactModel,
    ) : this(
        contactId = -1,
        firstName = "",
        lastName = "",
        profileImageUrl = "",
        mobileNumber = mobileNumber,
        homeNumber = NumberContactModel(),
        workNumber = NumberContactModel(),
        numbers = listOf(),
        photoUri = "",
        encodedProfileImage = ""
    )

    /**
     * Builds an alphabetic header row: the name goes into firstName, isAlphabetic is true and the
     * id is 0, so it does not count as empty.
     */
    constructor(
        name: String,
    ) : this(
        contactId = 0,
        firstName = name,
        lastName = "",
        profileImageUrl = "",
        mobileNumber = NumberContactModel(),
        homeNumber = NumberContactModel(),
        workNumber = NumberContactModel(),
        numbers = listOf(),
        photoUri = "",
        encodedProfileImage = "",
        isAlphabetic = true
    )

    /**
     * The id is 0 rather than -1, so isContactEmpty returns false for contacts built here.
     */
    constructor(
        firstName: String,
        lastName: String,
        mobileNumber: NumberContactModel,
        homeNumber: NumberContactModel,
        workNumber: NumberContactModel,
        numbers: List<NumberContactModel>,
        encodedProfileImage: String
    ) : this(
        contactId = 0,
        firstName = firstName,
        lastName = lastName,
        profileImageUrl = "",
        mobileNumber = mobileNumber,
        homeNumber = homeNumber,
        workNumber = workNumber,
        numbers = numbers,
        photoUri = "",
        encodedProfileImage = encodedProfileImage
    )

    /**
     * contactId.toInt() throws NumberFormatException on a non-numeric string. photoUri is stored
     * as given, null included, and the contact is flagged as a phone contact.
     */
    constructor(
        contactId: String,
        firstName: String,
        lastName: String,
        mobileNumber: NumberContactModel,
        photoUri: String?
    ) : this(
        contactId = contactId.toInt(),
        firstName = firstName,
        lastName = lastName,
        profileImageUrl = "",
        mobileNumber = mobileNumber,
        homeNumber = NumberContactModel(),
        workNumber = NumberContactModel(),
        numbers = listOf(),
        photoUri = photoUri,
        isPhoneContact = true,
        encodedProfileImage = ""
    )

    /**
     * Always joins the names with one space, so an empty lastName leaves a trailing space, e.g.
     * "Ana ".
     */
    val fullName: String get() = "$firstName $lastName"

    /**
     * Cria um contato do telefone preenchido com o número informado
     */
    fun fillInContact(number: String): ContactModel {
        // The new contact keeps only the id, names and one mobile number built from the argument
        // and this contact's mobile country; home, work and extra numbers are dropped. Its
        // photoUri is this photoUri for phone contacts, otherwise profileImageUrl.
        val contact = ContactModel(
            contactId.toString(),
            firstName,
            lastName,
            NumberContactModel(number, mobileNumber.country),
            if (isPhoneContact) photoUri else profileImageUrl
        )
        return contact
    }

    /**
     * Only -1 counts as empty; the id 0 from the name-only constructors does not.
     */
    fun isContactEmpty() = contactId == -1

    fun toContactEntity(): ContactRecord {
        return ContactRecord().also {
            it.contactId = this.contactId
            it.firstName = this.firstName
            it.lastName = this.lastName
            it.profileImageUrl = this.profileImageUrl
            it.mobileNumber = this.mobileNumber.toNumberContactEntity()
            it.homeNumber = this.homeNumber.toNumberContactEntity()
            it.workNumber = this.workNumber.toNumberContactEntity()
            // The extra numbers are converted as a whole list by the ContactModelKt helper, while
            // each fixed slot converts itself.
            it.numbers = ContactModelKt.toRealmNumberContactListEntity(this.numbers)
            it.photoUri = this.photoUri
            it.phoneContact = this.isPhoneContact
            it.encodedProfileImage = this.encodedProfileImage
            it.alphabetic = this.isAlphabetic
        }
    }

    fun getAllNumbers(): List<String> {
        val listToDial = ArrayList<String>()

        // Fixed slots are tested on number but contribute phoneNumber. List entries are added with
        // no check, so the result can hold empty strings.
        if (mobileNumber.number.isNotEmpty()) {
            listToDial.add(mobileNumber.phoneNumber)
        }

        if (workNumber.number.isNotEmpty()) {
            listToDial.add(workNumber.phoneNumber)
        }

        if (homeNumber.number.isNotEmpty()) {
            listToDial.add(homeNumber.phoneNumber)
        }

        if (numbers.isNotEmpty()) {
            for (number in numbers) {
                listToDial.add(number.phoneNumber)
            }
        }

        return listToDial
    }

    /**
     * Uses the same order and skip rules as getAllNumbers but returns the stored model instances
     * themselves.
     */
    fun getAllNumbersModel(): List<NumberContactModel> {
        val listToDial = ArrayList<NumberContactModel>()

        if (mobileNumber.number.isNotEmpty()) {
            listToDial.add(mobileNumber)
        }

        if (workNumber.number.isNotEmpty()) {
            listToDial.add(workNumber)
        }

        if (homeNumber.number.isNotEmpty()) {
            listToDial.add(homeNumber)
        }

        if (numbers.isNotEmpty()) {
            for (number in numbers) {
                listToDial.add(number)
            }
        }

        return listToDial
    }

    fun getOnlyOneNumberModel(): NumberContactModel {
        // Falls back to a fresh default model when no entry has a non-empty phoneNumber.
        return getAllNumbersModel().firstOrNull {
            it.phoneNumber.isNotEmpty()
        } ?: NumberContactModel()
    }

    fun hasOnlyOneNumber(): Boolean {
        // Empty strings are ignored, so a mobile number plus one list entry with an empty
        // phoneNumber counts as 1 and returns true.
        return getAllNumbers().count { it.isNotEmpty() } == 1
    }

}
