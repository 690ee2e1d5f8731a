/*
 * Shows the device's phone contacts in a searchable list once READ_CONTACTS is granted; otherwise
 * it shows an import prompt that requests that permission. Tapping a contact either opens its
 * details or, in select mode, hands one formatted number back to SelectContactActivity. When a
 * contact has several numbers, a chooser dialog asks which one. On resume, the ContactSyncFlags
 * values decide whether permission is rechecked and whether contacts, subscription and filtered
 * data are loaded. The results go into view-model LiveData that ContactListSaver instances
 * observe.
 */
package app.contacts

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.view.View
import app.automation.billing.DialogClickHandler
import io.n2go.app.databinding.FragmentPhoneContactsBinding
import app.helpers.ContactNumberRequest
import app.helpers.requestPermission
import app.helpers.setGone
import app.helpers.setVisibleOnMainThread
import coroutine.internal.ContactCallUtils
import extensions.readPhoneContacts
import app.resources2.LayoutRes
import app.resources2.StringIds
import app.resources2.StyleRes
import io.n2go.app.base.BaseFragment
import io.n2go.app.features.home.contacts.DisplayContactActivity
import io.n2go.app.features.home.messages.SelectContactActivity
import io.n2go.app.utils.WrapContentLinearLayoutManager
import io.n2go.domain.models.ContactModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneContactsFragment2 :
    BaseFragment<ContactsViewModel>(LayoutRes.fragment_phone_contacts), ContactSearchListener,
    View.OnClickListener {

    override val vm: ContactsViewModel by lazy { viewModel<ContactsViewModel>().value }
    override val binding: FragmentPhoneContactsBinding by viewBinding(PhoneContactsBindingFactory)
    /**
     * Read when the contact list is built in loadContacts and on each tap, so it must be set
     * before the view is initialized; ContactsFragment sets it right after construction.
     */
    var selectMode = false

    override fun onSelectAllChanged(selected: Boolean) {
        // true shows the not-found text and false hides it.
        if (selected) binding.tvContactNotFound.setVisibleOnMainThread() else binding.tvContactNotFound.setGone()
    }

    override fun onContactSelected(model: ContactModel) {
        // Outside select mode, the tapped contact is passed to DisplayContactActivity under the
        // "phoneContactExtra" key.
        if (!selectMode) {
            appRouter.goToActivityWithExtras(
                DisplayContactActivity::class.java,
                arrayOf("phoneContactExtra" to model)
            )
            return
        }
        if (model.hasOnlyOneNumber()) {
            // With exactly one number, no dialog is shown: the formatted number is posted to the
            // shared event, and the fragment then goes back.
            SelectContactActivity.countryResultEvent.value =
                ContactNumberRequest(
                    ContactCallUtils.formatNumber(model.getOnlyOneNumberModel(), requireContext())
                )
            backPressed()
            return
        }
        // The dialog shows the display names, while DialogClickHandler receives the raw number
        // models in the same order, so a tapped row index matches its model.
        val phoneNumbers = model.getAllNumbersModel()
        val formattedNumbers = mutableListOf<String>()
        for (number in phoneNumbers) {
            formattedNumbers.add(ContactCallUtils.displayName(number, requireContext()))
        }
        val builder = AlertDialog.Builder(requireContext(), StyleRes.AlertDialogTheme)
        builder.setTitle(getString(StringIds.io_n2go_app_contact_choosePhoneNumber))
        builder.setItems(formattedNumbers.toTypedArray(), DialogClickHandler(phoneNumbers, this, 2))
        builder.show()
    }

    override fun initObservers() {
        // Each LiveData gets its own ContactListSaver; the second argument differs per source.
        vm.contacts.observe(this, ContactListSaver(this, 0))
        vm.subscription.observe(this, ContactListSaver(this, 1))
        vm.recordings.observe(this, ContactListSaver(this, 2))
    }

    override fun initViews() {
        // Stored so that ContactsFragment selects tab 0 the next time it opens.
        sharedPreferences.isPhoneContactsSelected = true
        refreshContactsPermission()
        binding.tvImportContacts.setOnClickListener(this)
        binding.imgImportContacts.setOnClickListener(this)
    }

    fun loadContacts() {
        // Hides the import prompt before either the empty message or the list is shown.
        binding.groupGetContacts.setGone()
        val contacts: MutableList<ContactModel> = requireActivity().readPhoneContacts()
        // With no contacts, the not-found text shows the no-contacts message and the search field
        // is hidden.
        if (contacts.isEmpty()) {
            binding.tvContactNotFound.setVisibleOnMainThread()
            binding.etSearchCountries.setGone()
            binding.tvContactNotFound.text =
                getString(StringIds.io_n2go_app_contact_error_noContacts)
        } else {
            binding.recyclePhoneContacts.setVisibleOnMainThread()
            binding.etSearchCountries.setVisibleOnMainThread()
            val adapter = ContactSearchAdapter(contacts, selectMode, this)
            binding.recyclePhoneContacts.layoutManager = WrapContentLinearLayoutManager(requireContext())
            binding.recyclePhoneContacts.adapter = adapter
            // Text typed into the search field reaches the adapter through ContactsSearchWatcher.
            binding.etSearchCountries.addTextChangedListener(ContactsSearchWatcher(adapter, 0))
            // The jump index is only shown when not selecting a number.
            if (!selectMode) {
                binding.recycleSearchContacts.setVisibleOnMainThread()
                // Jumps the contact list to the first contact matching the tapped search item
                binding.recycleSearchContacts.adapter = NumbersAdapter(ContactCallUtils.createList(), { letter: String ->
                    val position = contacts.indexOfFirst { it.fullName.startsWith(letter, ignoreCase = true) }
                    if (position != -1) binding.recyclePhoneContacts.scrollToPosition(position)
                }, 0)
            }
        }
    }

    override fun onClick(v: View) {
        if (v == binding.tvImportContacts || v == binding.imgImportContacts) {
            // The callbacks run later, so each checks `view` first; after the view is destroyed,
            // the binding must not be touched.
            requireActivity().requestPermission(
                Manifest.permission.READ_CONTACTS,
                {
                    if (view != null) loadContacts()
                }, {
                    if (view != null) showAlertDialog(StringIds.io_n2go_app_call_permissionDenied)
                })
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the first resume while the flag is unset re-runs the permission check; the flag is
        // then set, so later resumes skip it.
        if (!ContactSyncFlags.hasCheckedPermission) {
            ContactSyncFlags.hasCheckedPermission = true
            refreshContactsPermission()
        }
        // Until `synced` is set elsewhere, every resume requests the contacts again.
        if (!ContactSyncFlags.synced) {
            vm.loadContacts(true, false, sharedPreferences)
            val selectedNumber = sharedPreferences.currentSelectedNumber
            // Without a selected number, only contacts are loaded and the subscription and filter
            // requests are skipped.
            if (selectedNumber != null) {
                val phoneNumber = selectedNumber.phoneNumber
                // The subscription fetch and loadByFilter run in separate coroutines, with no
                // ordering between them.
                vm.launchOnUI {
                    vm.mutableSubscription.postValue(
                        vm.executeUseCase(vm.appRepository.getSubscription(phoneNumber), false)
                    )
                }
                vm.launchOnUI { vm.loadByFilter(phoneNumber) }
            }
        }
    }

    companion object

    fun refreshContactsPermission() {
        // If granted, the list is loaded immediately; otherwise the list is hidden and the import
        // prompt group is shown.
        if (requireActivity().checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContacts()
        } else {
            binding.recyclePhoneContacts.setGone()
            binding.groupGetContacts.setVisibleOnMainThread()
        }
    }
}
