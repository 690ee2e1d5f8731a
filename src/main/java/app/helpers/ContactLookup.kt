/*
 * A per-row callable for a cursor over phone data rows, run by a caller that walks the cursor.
 * When the current row's contact id equals cid, it builds a ContactModel with the split display
 * name, the number with an empty CountryModel, and the contact's photo-directory URI. It then
 * writes the model into the shared ObjectRef. Rows for other contacts leave the ref as it is, and
 * a later matching row overwrites an earlier one.
 */
package app.helpers

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import io.n2go.domain.models.ContactModel
import io.n2go.domain.models.CountryModel
import io.n2go.domain.models.NumberContactModel
import kotlin.jvm.internal.Ref

class ContactLookup(
    private val cur: Cursor,
    private val cid: Long,
    private val contactRef: Ref.ObjectRef<ContactModel?>
) : () -> Unit {

    override fun invoke() {
        val id = cur.getString(cur.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
        // A non-numeric id makes toLong throw NumberFormatException.
        if (id.toLong() == cid) {
            val nm = cur.getString(cur.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
            val ph = cur.getString(cur.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER))
            val (firstName, lastName) = nm.splitDisplayName()
            val numberContactModel = NumberContactModel(ph, CountryModel())
            val contactUri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id.toLong())
            // This yields the contact's photo sub-URI, which loadContactPhoto later opens as a
            // stream.
            val photoUri = Uri.withAppendedPath(contactUri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY).toString()
            contactRef.element = ContactModel(id, firstName, lastName, numberContactModel, photoUri)
        }
    }
}
