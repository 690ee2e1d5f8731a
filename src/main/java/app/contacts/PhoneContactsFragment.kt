/*
 * Fragment that lists the phone contacts, loads them when it starts and reloads them on resume
 * while the contacts cache flag is false. Its observers store call and recording lists for the
 * selected number in sharedPreferences and set their cache flags. Tapping a contact either opens
 * its details or, while pickingContact is true, returns one number through
 * SelectContactActivity.selectedNumber and goes back.
 */
package app.contacts

import android.app.AlertDialog
import app.conversations.ResultWithError
import coroutine.internal.ContactCallUtils
import app.helpers.ContactNumberRequest
import app.helpers.runSafely
import app.helpers.setGone
import app.helpers.setVisibleOnMainThread
import app.sync.ContactSyncFlags
import io.n2go.app.R
import io.n2go.app.base.BaseFragment
import io.n2go.app.databinding.FragmentPhoneContactsBinding
import io.n2go.app.features.home.contacts.DisplayContactActivity
import io.n2go.app.features.home.messages.SelectContactActivity
import io.n2go.domain.models.CallRecentsModel
import io.n2go.domain.models.RecordingsRecentsModel
import io.n2go.domain.models.ContactModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneContactsFragment :
    BaseFragment<ContactsViewModel>(R.layout.fragment_phone_contacts),
    ContactSearchListener {

    companion object {}

    /**
     * Resolved lazily through Koin on first access.
     */
    override val vm: ContactsViewModel by lazy {
        viewModel<ContactsViewModel>().value
    }
    override val binding: FragmentPhoneContactsBinding by viewBinding(PhoneContactsBindingFunction)

    /**
     * Switches onContactSelected from opening details to returning a number.
     */
    var pickingContact = false

    override fun initObservers() {
        // ContactListObserver caches and lists the contacts and sets contactsCached; onResume
        // only reloads while that flag is false, so a stored list stops further resume reloads.
        vm.contacts.observe(this) { result -> ContactListObserver(this, 0).handleResult(result as ResultWithError<*>) }
        // Stores the call list only when a number is selected, but sets contactCallsCached
        // regardless.
        vm.numbers.observe(this) { callLogList ->
            (callLogList as ResultWithError<*>).result?.let { list ->
                ContactSyncFlags.contactCallsCached = true
                sharedPreferences.currentSelectedNumber?.let {
                    sharedPreferences.setListCalls(it.phoneNumber, list as List<CallRecentsModel?>)
                }
            }
        }

        vm.coins.observe(this) { callAudioList ->
            (callAudioList as ResultWithError<*>).result?.let { list ->
                ContactSyncFlags.contactCallAudioCached = true
                sharedPreferences.currentSelectedNumber?.let {
                    // Uses the same "Recordings_" key prefix as ContactListSaver.
                    sharedPreferences.setListCallAudios("Recordings_" + it.phoneNumber, list as List<RecordingsRecentsModel?>)
                }
            }
        }
    }

    override fun initViews() {
        sharedPreferences.isPhoneContactsSelected = false

        // Online, the view model is asked twice with different flag pairs; offline, it is asked
        // once with both flags false.
        if (isInternetConnected()) {
            vm.loadContacts(false, true, sharedPreferences)
            vm.loadContacts(true, false, sharedPreferences)
        } else vm.loadContacts(false, false, sharedPreferences)
    }


    override fun onResume() {
        super.onResume()
        // Reloads only when online, visible, and contactsCached is false. AddContactCallback
        // sets it back to false after a save.
        if (isInternetConnected() && !ContactSyncFlags.contactsCached && isVisible) {
            vm.loadContacts(true, false, sharedPreferences)
            // Details and calls are reloaded only when a number is currently selected.
            sharedPreferences.currentSelectedNumber?.let {
                vm.loadContactDetails(
                    it.phoneNumber
                )
                vm.loadCallsDetails(
                    it.phoneNumber
                )
            }
        }
    }

    override fun onSelectAllChanged(value: Boolean) {
        // A true value shows the not-found label and false hides it.
        if (value) binding.tvContactNotFound.setVisibleOnMainThread()
        else binding.tvContactNotFound.setGone()
    }

    override fun onContactSelected(phoneContactModel: ContactModel) {
        if (!pickingContact) {
            runSafely {
                appRouter.goToActivityWithExtras(DisplayContactActivity::class.java, "phoneContactExtra" to phoneContactModel)
            }
        } else {
            // if contact has only one number we will return it back
            if (phoneContactModel.hasOnlyOneNumber()) {
                SelectContactActivity.selectedNumber.value =
                    ContactNumberRequest(ContactCallUtils.formatNumber(phoneContactModel.getOnlyOneNumberModel(), requireContext()))
                backPressed()
            } else {
                // if there are more numbers, show dialog for picking
                val numbers = phoneContactModel.getAllNumbersModel()
                val formattedNumbers = numbers.map { ContactCallUtils.displayName(it, requireContext()) }
                AlertDialog.Builder(
                    requireContext(),
                    R.style.AlertDialogTheme
                )
                    .apply {
                        setTitle(getString(R.string.io_n2go_app_contact_choosePhoneNumber))
                        // The labels are mapped from numbers in the same order, so which indexes
                        // numbers directly. For example, tapping the second label returns
                        // numbers[1].
                        setItems(formattedNumbers.toTypedArray(), { dialog, which ->
                            SelectContactActivity.selectedNumber.value =
                                ContactNumberRequest(ContactCallUtils.formatNumber(numbers[which], requireContext()))
                            backPressed()
                        })
                    }
                    .show()
            }
        }
    }
}
