/*
 * Reacts to values pushed back to AddContactActivity, with the reaction chosen by caseId. Text
 * cases set one flag on the activity's eventSource and then post the whole eventSource to
 * countryLiveData. Case 2 turns the same-named flags, read from a ContactValidationRequest, into
 * the save button's enabled state. Case 3 routes a picked country to the field of the current
 * slot. Cases 4 to 6 handle the results of loading countries, creating a contact and updating a
 * contact. Any caseId above 12 stores the value as the photo file.
 */
package app.contacts

import app.conversations.ResultWithError
import app.sync.ContactSyncFlags
import app.validation.isFilled
import app.validation.isValidName
import io.n2go.app.R
import io.n2go.app.features.home.contacts.AddContactActivity
import io.n2go.domain.models.ContactModel
import io.n2go.domain.models.CountryModel
import java.io.File

class AddContactCallback(
    private val activity: AddContactActivity,
    private val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (caseId) {
            // Cases 0, 1 and 7 to 12 all enter onTextChanged, which switches on caseId again to
            // pick the flag to set.
            0, 1 -> onTextChanged(o as String)
            2 -> {
                val validation = o as ContactValidationRequest
                // The save button needs a valid first name and at least one filled number; the
                // last name is not required. With firstName true and every number flag false, it
                // stays disabled.
                activity.binding.toolbarAddNewContact.setRightEnabled(
                    validation.firstName && (validation.mobileNumber || validation.workNumber ||
                        validation.homeNumber || validation.other1Number || validation.other2Number ||
                        validation.other3Number)
                )
            }
            3 -> {
                val model = o as CountryModel
                // Does nothing when no slot is selected, or when the slot has no matching field in
                // the else branch.
                val c = activity.currentSlot ?: return
                val component = when (c) {
                    ContactSlot.MOBILE -> activity.binding.etContactMobile
                    ContactSlot.HOME -> activity.binding.etContactHome
                    ContactSlot.OTHER1 -> activity.binding.etContactOther1
                    ContactSlot.OTHER2 -> activity.binding.etContactOther2
                    ContactSlot.OTHER3 -> activity.binding.etContactOther3
                    ContactSlot.WORK -> activity.binding.etContactWork
                    else -> return
                }
                component.setCountry(model)
            }
            4 -> onSaveResult(o as ResultWithError<*>)
            5 -> onSaveResult(o as ResultWithError<*>)
            6 -> onSaveResult(o as ResultWithError<*>)
            7, 8, 9, 10, 11, 12 -> onTextChanged(o as String)
            else -> activity.photoFile = o as File
        }
    }

    fun onTextChanged(text: String) {
        val s = activity
        when (caseId) {
            0 -> s.eventSource.other2Number = isFilled(text)
            1 -> s.eventSource.other3Number = isFilled(text)
            7 -> s.eventSource.firstName = isValidName(text)
            8 -> s.eventSource.lastName = isFilled(text)
            9 -> s.eventSource.mobileNumber = isFilled(text)
            10 -> s.eventSource.workNumber = isFilled(text)
            11 -> s.eventSource.homeNumber = isFilled(text)
            else -> s.eventSource.other1Number = isFilled(text)
        }
        // The whole eventSource is posted, not just the changed flag, so observers always receive
        // the full set of flags.
        s.countryLiveData.postValue(s.eventSource)
    }

    /**
     * The result and error branches are independent: when both are non-null, both run.
     */
    fun onSaveResult(result: ResultWithError<*>) {
        val s = activity
        when (caseId) {
            // The country list is applied once for each of the initial first and last names that
            // is non-null.
            4 -> {
                (result.result as List<CountryModel>?)?.let { countries ->
                    (s.initialFirstName.value as String?)?.let { initialFirstName ->
                        AddContactActivity.applyCountrySelection(activity, initialFirstName, countries)
                    }

                    (s.initialLastName.value as String?)?.let { initialLastName ->
                        AddContactActivity.applyCountrySelection(activity, initialLastName, countries)
                    }
                }

                (result.error as Int?)?.let { s.showAlertDialog(it) }
            }
            5 -> {
                (result.result as ContactModel?)?.let {
                    // cached lists are outdated after a change
                    ContactSyncFlags.contactsCached = false
                    ContactSyncFlags.contactCallsCached = false
                    ContactSyncFlags.contactCallAudioCached = false
                    ContactSyncFlags.contactNotesCached = false
                    s.showAlertDialog(R.string.io_n2go_app_contact_contactAdded)
                    // A non-null initialLastName sends the contact back with result code 47551;
                    // otherwise the screen just closes. The update path instead always returns
                    // with 47552.
                    if (s.initialLastName.value != null) s.appRouter.returnToActivityWithResult(it, 47551)
                    else s.finish()
                }

                (result.error as Int?)?.let { s.showAlertDialog(it) }
            }
            else -> {
                (result.result as ContactModel?)?.let {
                    ContactSyncFlags.contactsCached = false
                    ContactSyncFlags.contactCallsCached = false
                    ContactSyncFlags.contactCallAudioCached = false
                    ContactSyncFlags.contactNotesCached = false
                    s.showAlertDialog(R.string.io_n2go_app_contact_contactUpdated)
                    s.appRouter.returnToActivityWithResult(it, 47552)
                }

                (result.error as Int?)?.let { s.showAlertDialog(it) }
            }
        }
    }
}
