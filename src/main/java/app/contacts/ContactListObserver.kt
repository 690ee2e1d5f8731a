/*
 * Applies a ResultWithError to a PhoneContactsFragment, with kind choosing the branch. Kind 0
 * caches the contact list, switches between the list with its search field and the empty message,
 * builds a header-interleaved list and wires it to the adapters. Kind 1 stores the call list, and
 * any other kind stores the recordings list, both under the currently selected number. Each branch
 * also sets a flag on ContactSyncFlags once a non-null result arrives. Instances serve as
 * one-argument callbacks, and invoke only forwards to handleResult.
 */
package app.contacts

import app.coins.ContactSyncFlags
import app.common.KindComparator
import app.helpers.setGone
import app.helpers.setVisibleOnMainThread
import app.helpers.toUpperCaseUs
import app.resources2.StringIds
import app.conversations.ResultWithError
import coroutine.internal.ContactCallUtils
import io.n2go.app.utils.WrapContentLinearLayoutManager
import io.n2go.domain.models.ContactModel
import ui.view.ViewUpdater

class ContactListObserver(val fragment: PhoneContactsFragment, val kind: Int) :
    Function1<ResultWithError<*>, Unit> {
    /**
     * Lets the observer be passed wherever a function of one ResultWithError is expected.
     */
    override fun invoke(result: ResultWithError<*>) {
        handleResult(result)
    }

    @Suppress("UNCHECKED_CAST")
    fun handleResult(result: ResultWithError<*>) {
        when (kind) {
            // The result and the error are checked independently, so a result carrying both
            // updates the list and then shows the alert.
            0 -> {
                (result.result as List<ContactModel>?)?.let { listContacts ->
                    fragment.sharedPreferences.setListContacts(listContacts)
                    ContactSyncFlags.contactsCached = true

                    // An empty list hides the list and the search field and shows the no-contacts
                    // text instead of building any adapters.
                    if (listContacts.isEmpty()) {
                        fragment.binding.recyclePhoneContacts.setGone()
                        fragment.binding.etSearchCountries.setGone()
                        fragment.binding.tvContactNotFound.setVisibleOnMainThread()
                        fragment.binding.tvContactNotFound.setText(fragment.getString(StringIds.io_n2go_app_contact_error_noContacts))
                    } else {
                        fragment.binding.recyclePhoneContacts.setVisibleOnMainThread()
                        fragment.binding.etSearchCountries.setVisibleOnMainThread()
                        fragment.binding.tvContactNotFound.setGone()

                        // Each contact is preceded by a header entry for its first letter ("#" for digits)
                        val seenHeaders = HashSet<String>()
                        // The first character of firstName picks the header, so each contact needs
                        // a non-empty firstName or first() throws.
                        val modelSparse = listContacts.flatMap { model: ContactModel ->
                            val header = if (Character.isDigit(model.firstName.first())) {
                                ContactModel("#")
                            } else {
                                ContactModel(model.firstName.first().toString().toUpperCaseUs())
                            }
                            // Example: Anna, Adam and 7even give A, Anna, Adam, #, 7even.
                            // Only the first header per fullName is added, so the repeated
                            // A header is skipped before KindComparator(8) orders the rest.
                            if (seenHeaders.add(header.fullName)) listOf(header, model) else listOf(model)
                        }.sortedWith(KindComparator(8))

                        // The search adapter and the ViewUpdater below receive the same
                        // modelSparse list, headers included.
                        val adapter = ContactSearchAdapter(modelSparse, fragment.pickingContact, fragment)
                        fragment.binding.recyclePhoneContacts.layoutManager = WrapContentLinearLayoutManager(fragment.requireContext())

                        fragment.binding.recyclePhoneContacts.adapter = adapter

                        // Set TextChangeListener for search
                        fragment.binding.etSearchCountries.addTextChangedListener(ContactsSearchWatcher(adapter, 0))

                        // The numbers list under the search list is shown only when the fragment
                        // is not picking a contact.
                        if (!fragment.pickingContact) {
                            fragment.binding.recycleSearchContacts.setVisibleOnMainThread()

                            fragment.binding.recycleSearchContacts.adapter = NumbersAdapter(ContactCallUtils.createList(), ViewUpdater(modelSparse, 4, fragment), 0)
                        }
                    }
                }

                (result.error as Int?)?.let { errorResId ->
                    fragment.showAlertDialog(errorResId)
                }
            }
            // The flag is set even when no number is selected, and in that case the list is not
            // stored.
            1 -> {
                (result.result as List<Nothing>?)?.let { listContacts ->
                    ContactSyncFlags.callsLoaded = true
                    val selectedNumber = fragment.sharedPreferences.getCurrentSelectedNumber()
                    selectedNumber?.let {
                        fragment.sharedPreferences.setListCalls(it.phoneNumber, listContacts)
                    }
                }
            }
            else -> {
                (result.result as List<Nothing>?)?.let { listContacts ->
                    ContactSyncFlags.recordingsLoaded = true
                    // Recordings are stored under the selected number prefixed with Recordings_;
                    // for example, a number 123 gives the key Recordings_123.
                    val selectedNumber = fragment.sharedPreferences.getCurrentSelectedNumber()
                    selectedNumber?.let {
                        fragment.sharedPreferences.setListCallAudios("Recordings_" + it.phoneNumber, listContacts)
                    }
                }
            }
        }
    }

}
