package extensions

import android.content.Context
import android.provider.ContactsContract.CommonDataKinds.Phone
import app.helpers.ContactLookup
import io.n2go.domain.models.ContactModel
import kotlin.jvm.internal.Ref

/**
 * Reads the device contact [contactId] (one ContactLookup per phone row of that contact, the last
 * row winning). Null when the contact has no phone row any more. Needs READ_CONTACTS.
 */
fun Context.loadContactById(contactId: Int): ContactModel? {
    val contactRef = Ref.ObjectRef<ContactModel?>()
    contentResolver.query(Phone.CONTENT_URI, null, "${Phone.CONTACT_ID} = ?", arrayOf(contactId.toString()), null)?.use { cur ->
        while (cur.moveToNext()) ContactLookup(cur, contactId.toLong(), contactRef)()
    }
    return contactRef.element
}

/**
 * Reads every device contact that has a phone number, ordered by display name. A contact's first
 * number becomes its mobile number; its further, different numbers go to numbers. Needs
 * READ_CONTACTS.
 */
fun Context.readPhoneContacts(): MutableList<ContactModel> {
    val contacts = LinkedHashMap<Long, ContactModel>()
    contentResolver.query(Phone.CONTENT_URI, null, null, null, "${Phone.DISPLAY_NAME} COLLATE NOCASE ASC")?.use { cur ->
        while (cur.moveToNext()) {
            val id = cur.getLong(cur.getColumnIndexOrThrow(Phone.CONTACT_ID))
            val rowRef = Ref.ObjectRef<ContactModel?>()
            ContactLookup(cur, id, rowRef)()
            val row = rowRef.element ?: continue
            val known = contacts[id]
            if (known == null) {
                contacts[id] = row
            } else if (row.mobileNumber.number !in known.getAllNumbersModel().map { it.number }) {
                known.numbers = known.numbers + row.mobileNumber
            }
        }
    }
    return contacts.values.toMutableList()
}
