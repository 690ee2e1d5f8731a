/*
 * Handles results delivered to the contact display activity, chosen by kind: kind 0 reacts to a
 * delete result, any other kind shows a picked contact number. A delete with a result clears four
 * sync flags, shows a confirmation and finishes the activity; an error is shown in a dialog.
 */
package app.contacts

import android.widget.TextView
import app.conversations.ResultWithError
import app.sync.ContactSyncFlags
import coroutine.internal.ContactCallUtils
import items.ContactNumberItem
import io.n2go.app.R
import io.n2go.app.features.home.contacts.DisplayContactActivity

class DisplayContactResultLambda(
    private val activity: DisplayContactActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?): Unit = when (kind) {
        0 -> run {
            val resultWithError = value as ResultWithError<*>
            val result = resultWithError.result
            // Result and error are checked separately, so when both are set the activity finishes
            // and the error dialog is still requested.
            if (result != null) {
                ContactSyncFlags.contactsCached = false
                ContactSyncFlags.numbersDirty = false
                ContactSyncFlags.coinsDirty = false
                ContactSyncFlags.recordingsDirty = false
                activity.showAlertDialog(R.string.io_n2go_app_contact_contactDeleted)
                activity.finish()
            }
            // The error is read as an Int and passed where a string resource id goes, like the
            // success message above.
            val error = resultWithError.error as Int?
            if (error != null) {
                activity.showAlertDialog(error)
            }
        }
        else -> run {
            // A null value leaves the shown number and its type label unchanged.
            val contactNumber = value as ContactNumberItem?
            if (contactNumber != null) {
                val numberModel = contactNumber.model
                activity.numberContact = numberModel
                val contactNumberTextView = activity.binding.tvContactNumber
                contactNumberTextView.text = ContactCallUtils.displayName(numberModel, activity)
                val tvTypeContactNumber: TextView = activity.binding.tvTypeContactNumber
                val kind = contactNumber.type
                val i2 = R.string.io_n2go_app_contact_otherNumber
                // The type is mapped by enum ordinal: 0 mobile, 1 work, 2 home, any other ordinal
                // other, so reordering the enum changes the label shown.
                val ordinal = kind.ordinal
                tvTypeContactNumber.text = activity.getString(
                    when (ordinal) {
                        0 -> R.string.io_n2go_app_contact_mobileNumber
                        1 -> R.string.io_n2go_app_contact_workNumber
                        2 -> R.string.io_n2go_app_contact_homeNumber
                        else -> i2
                    }
                )
            }
        }
    }
}
