package app.helpers

import android.app.Activity
import android.provider.ContactsContract
import io.n2go.domain.models.ContactModel

/**
 * The device's phone contacts: one ContactModel per phone number row (built by TaskDispatcher
 * action 0), in display name order. Empty when the contacts may not be read or there are none.
 */
@Suppress("UNCHECKED_CAST")
fun getContacts(activity: Activity): List<ContactModel> {
    val contacts = ArrayList<Any>()
    val cursor = try {
        activity.contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            null,
            null,
            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC"
        )
    } catch (e: SecurityException) {
        null
    } ?: return emptyList()
    cursor.use {
        while (it.moveToNext()) {
            TaskDispatcher(it, 0, contacts)()
        }
    }
    return contacts as List<ContactModel>
}

/**
 * Orders contacts by full name, ignoring case.
 */
class ContactComparator : Comparator<ContactModel> {
    override fun compare(a: ContactModel, b: ContactModel): Int = a.fullName.compareTo(b.fullName, true)
}
