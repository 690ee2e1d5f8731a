/*
 * Shows one contact, taken from either a phone-contact extra or a recent-call extra, and offers
 * call, message, recording, share, delete and edit or add actions on it. initViews reads the
 * extras, wires the action views to onClick and calls refreshViews, which hides actions the
 * current number cannot support and binds either the saved contact or, for a call from an unsaved
 * number, just that number. onClick checks connectivity and the current NumbersModel before
 * routing to other screens. Edits and additions return through onActivityResult under three
 * request codes, which replace the held contact and rebind. phoneContact, recentCall and
 * isNewContact are the state these paths share.
 */
package io.n2go.app.features.home.contacts

import android.content.ContentUris
import android.content.Intent
import android.provider.ContactsContract
import android.view.View
import app.contacts.CallLogNotificationAdapter
import app.contacts.ContactActionLambda
import app.contacts.ContactsViewModel
import app.contacts.DisplayContactLambda
import app.contacts.DisplayContactResultLambda
import app.contacts.deleteContact
import io.n2go.app.databinding.ActivityDisplayContactBinding as DisplayContactBinding
import app.messages.SwitchAction
import extensions.loadContactById
import app.helpers.ContactNumberRequest
import app.helpers.loadContactPhoto
import app.helpers.setGone
import app.helpers.setMargins2
import app.helpers.setVisibleOnMainThread
import io.n2go.app.base.BaseActivity
import io.n2go.app.features.call.CallActivity
import io.n2go.app.features.home.HomeActivity
import io.n2go.app.features.home.messages.SelectContactActivity
import io.n2go.domain.models.CallRecentsModel
import io.n2go.domain.models.ContactModel
import io.n2go.domain.models.NumberContactModel
import io.n2go.domain.models.NumbersModel
import sync.ContactSyncFlags
import utils.formatNumberForCall
import utils.isCallable

class DisplayContactActivity : BaseActivity<DisplayContactBinding, ContactsViewModel>(), View.OnClickListener {

    /**
     * Set from the "phoneContactExtra" extra and replaced after an in-app edit or a return from
     * the system editor.
     */
    private var phoneContact: ContactModel? = null
    /**
     * Set from the "recentPhoneContactExtra" extra. Its contact may be empty, which marks a call
     * from a number that is not saved.
     */
    private var recentCall: CallRecentsModel? = null
    /**
     * True only while refreshViews shows a recent call with an empty contact, and bindContact
     * resets it. The edit/add action uses it to choose between adding (47551) and editing.
     */
    private var isNewContact = false


    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * The number picked in the contactNumbers component. The call and message actions do nothing
     * while it is null.
     */
    var numberContact: NumberContactModel? = null

    /**
     * Both are built on first access and then cached for the activity's lifetime.
     */
    override val binding: DisplayContactBinding by lazy { DisplayContactLambda(this, 0)() as DisplayContactBinding }
    override val vm: ContactsViewModel by lazy { DisplayContactLambda(this, 3)() as ContactsViewModel }
    /**
     * The current number, read once on first access; a number picked later does not update this
     * value, even when the vm.numbers observer calls refreshViews.
     */
    val numbersModel: NumbersModel? by lazy { DisplayContactLambda(this, 1)() as NumbersModel? }


    /**
     * Binds a saved contact's name, numbers and photo, and switches the edit/add icon to the edit
     * image. Contacts kept by the app get the delete row and its separator. Phone contacts instead
     * lose the edit/add icon.
     */
    fun bindContact(contact: ContactModel) {
        isNewContact = false
        binding.imgEditAddContact.setImageResource(io.n2go.app.R.drawable.ic_edit_contact)
        binding.tvNameContact.setVisibleOnMainThread()
        binding.tvNameContact.text = contact.fullName
        binding.contactNumbers.setNumberContactComponent(contact)
        binding.imgPhotoContact.loadContactPhoto(context = this, contact = contact)
        if (!contact.isPhoneContact) {
            binding.constraintDeleteContact.setVisibleOnMainThread()
            binding.viewSeparatorFourth.setVisibleOnMainThread()
        } else {
            binding.imgEditAddContact.setGone()
        }
    }

    /**
     * Targets the contact's row by appending contactId to the Contacts content URI, so contactId
     * 42 gives .../contacts/42. "finishActivityOnSaveCompleted" asks the editor to close after
     * saving, so control returns here under 47553.
     */
    fun openSystemEditor(contact: ContactModel) {
        val editIntent = Intent(Intent.ACTION_EDIT).apply {
            data = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contact.contactId.toLong())
            putExtra("finishActivityOnSaveCompleted", true)
        }
        // 47553: result of the system contact editor
        startActivityForResult(editIntent, 47553)
    }

    /**
     * Any change to vm.numbers reruns refreshViews, so the hidden or shown actions follow the
     * number list.
     */
    override fun initObservers() {
        vm.numbers.observe(this) { refreshViews() }
        vm.success.observe(this) { DisplayContactResultLambda(this, 0)(it) }

        // Only the first selected item is kept. An empty or null selection leaves numberContact
        // unchanged.
        binding.contactNumbers.selectedNumber.observe(this, { it?.firstOrNull()?.let { item -> numberContact = item.model } })

    }
    /**
     * Extras are read before refreshViews, because refreshViews binds from phoneContact and
     * recentCall. A missing extra casts to null, and if both are null, nothing is bound.
     */
    override fun initViews() {
        phoneContact = intent?.extras?.getSerializable("phoneContactExtra") as ContactModel?
        recentCall = intent?.extras?.getSerializable("recentPhoneContactExtra") as CallRecentsModel?
        binding.toolbar.setOnBackClickListener(DisplayContactLambda(this, 2))

        listOf(
            binding.imgCallContact,
            binding.imgMessageContact,
            binding.imgRecordingContact,
            binding.constraintShareContact,
            binding.constraintDeleteContact,
            binding.imgVideoContact,
            binding.imgEditAddContact
        )
            .forEach { it.setOnClickListener(this) }
        // Runs only when a user is stored in sharedPreferences. Otherwise this step is skipped.
        sharedPreferences.user?.let { ContactActionLambda(it.userId, 0, this)() }
        refreshViews()
    }

    /**
     * Actions are hidden only when a number exists and lacks the feature. With no number they stay
     * visible, and onClick reports the missing number instead. Lacking voice hides call, video and
     * recording together.
     */
    fun refreshViews() {
        if (numbersModel != null && numbersModel?.hasSms() == false) {
            binding.imgMessageContact.setGone()
        }
        if (numbersModel != null && numbersModel?.hasVoice() == false) {
            binding.imgCallContact.setGone()
            binding.imgVideoContact.setGone()
            binding.imgRecordingContact.setGone()
        }

        // If both sources are set, this binds first and the recent call's contact binds after it,
        // so the latter ends up on screen.
        phoneContact?.let { bindContact(it) }
        recentCall?.let { call ->
            binding.recyclerCallLogs.setVisibleOnMainThread()
            // Missed is tested first, so a missed incoming call gets the missed title rather than
            // the incoming one.
            val titleResource = when {
                call.isCallMissed() -> io.n2go.app.R.string.io_n2go_app_recents_missedCall
                call.isIncomingCall -> io.n2go.app.R.string.io_n2go_app_incomingCall
                else -> io.n2go.app.R.string.io_n2go_app_outgoingCall
            }
            val summary = getString(titleResource)
            binding.recyclerCallLogs.adapter = CallLogNotificationAdapter(
                summary,
                call.callLogs,
            )
            // An empty contact means an unsaved caller. The screen shows only the number from
            // getNumberToCall (an empty string if that returns null), hides the name and switches
            // the icon to add.
            if (call.contact.isContactEmpty()) {
                isNewContact = true
                binding.imgEditAddContact.setImageResource(io.n2go.app.R.drawable.ic_add_contact_number)
                val numberToCall = call.getNumberToCall(numbersModel?.phoneNumber).orEmpty()
                val numberContactModel = NumberContactModel(numberToCall)
                binding.contactNumbers.setNumberContactComponent(ContactModel(numberContactModel))
                binding.tvNameContact.setGone()
                setMargins2(binding.tvTypeContactNumber, 30, 30)
            } else bindContact(call.contact)
        }
    }

    /**
     * The share text fills the resource's format arguments with fullName and then getAllNumbers,
     * and is offered through a chooser with the app name as subject.
     */
    fun shareContact(contact: ContactModel) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, getString(io.n2go.app.R.string.app_name))
            putExtra(Intent.EXTRA_TEXT, getString(io.n2go.app.R.string.io_n2go_app_contact_shareContactCoordinates).format(
                contact.fullName,
                contact.getAllNumbers()
            ))
        }
        startActivity(Intent.createChooser(shareIntent, getString(io.n2go.app.R.string.io_n2go_app_contact_shareContact)))
    }


    /**
     * Only the confirm callback deletes, through vm.deleteContact. The cancel callback does
     * nothing.
     */
    fun confirmDeleteContact(contactId: Int) {
        SwitchAction.createDialog(
            getString(io.n2go.app.R.string.io_n2go_app_contact_verification_removeContactDescription),
            true,
            { vm.deleteContact(contactId) },
            {},
            true
        ).show(supportFragmentManager, "CustomAlertDialogTag")
    }

    /**
     * The request codes match those sent by openSystemEditor and by the edit/add branch of
     * onClick.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 47551: contact added in the app, 47552: contact edited in the app
            47551,
            47552 -> {
                // A missing result changes nothing. phoneContact is replaced only if one was
                // already shown, so a recent-call screen never gains one. After an add (47551),
                // the recent call's contact is no longer empty, so refreshViews goes through
                // bindContact and isNewContact becomes false.
                val result = data?.extras?.getSerializable("Result_from_activity") as ContactModel?
                result?.let {
                    if (phoneContact != null) {
                        phoneContact = it
                    }
                    recentCall?.contact = it
                    refreshViews()
                }
            }

            47553 -> {
                // Nothing is reloaded without result data. phoneContact takes the reloaded value
                // even when it is null, and needsSync is cleared after that reload. For the recent
                // call, the contact and the flag change only when the reload finds the contact.
                data?.let {
                    phoneContact?.let { contact ->
                        val updated = loadContactById(contact.contactId)
                        phoneContact = updated
                        updated?.let {
                            bindContact(it)
                        }
                        ContactSyncFlags.needsSync = false
                    }
                    recentCall?.contact?.let { contact ->
                        val updatedContact = loadContactById(contact.contactId)
                        updatedContact?.let {
                            recentCall?.contact = it
                            bindContact(it)
                            ContactSyncFlags.needsSync = false
                        }
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v) {
            // Nothing happens without connectivity or a picked number. Each check is tried in
            // order, and the first that fails picks the alert. For example, an inactive number
            // that also lacks voice shows selectActiveNumber. Passing all of them opens
            // CallActivity, and the return skips the alert.
            binding.imgCallContact -> {
                if (!checkInternetAvailability()) return
                numberContact?.let {
                    val extractedNumber = formatNumberForCall(it, this@DisplayContactActivity)
                    val res = when {
                        numbersModel == null -> io.n2go.app.R.string.io_n2go_app_keypad_buyNumberMessage
                        numbersModel?.isNumberActive() == false -> io.n2go.app.R.string.io_n2go_app_keypad_selectActiveNumber
                        numbersModel?.hasVoice() == false -> io.n2go.app.R.string.io_n2go_app_error_numberDoesNotSupportCalls
                        !isCallable(this, extractedNumber, null) -> io.n2go.app.R.string.io_n2go_app_keypad_verifyYourNumber
                        else -> {
                            appRouter.goToActivityWithExtras(
                                CallActivity::class.java,
                                "NumberToCall" to extractedNumber,
                                "MyNumber" to numbersModel
                            )
                            return
                        }
                    }
                    showAlertDialog(res)
                }
            }
            // Video always shows the feature-soon alert.
            binding.imgVideoContact -> {
                showAlertDialog(io.n2go.app.R.string.io_n2go_app_featureSoon)
                return
            }
            // An inactive number is reported before a missing one, and SMS support is checked only
            // once a number is picked. The picked number goes through
            // SelectContactActivity.countryResultEvent before HomeActivity opens on the
            // conversation extra.
            binding.imgMessageContact -> {
                if (!checkInternetAvailability()) return
                if (numbersModel != null && numbersModel?.isNumberActive() == false) {
                    showAlertDialog(io.n2go.app.R.string.io_n2go_app_keypad_selectActiveNumber)
                    return
                }
                if (numbersModel == null) {
                    showAlertDialog(io.n2go.app.R.string.io_n2go_app_keypad_buyNumberMessage)
                    return
                }
                numberContact?.let {
                    val extractedNumber = formatNumberForCall(it, this@DisplayContactActivity)
                    if (numbersModel != null && numbersModel?.hasSms() == false) {
                        showAlertDialog(io.n2go.app.R.string.io_n2go_app_error_numberDoesNotSupportMessaging)
                        return
                    }
                    SelectContactActivity.countryResultEvent.value = ContactNumberRequest(extractedNumber)
                    appRouter.goToActivityWithExtras(
                        HomeActivity::class.java,
                        "HomeExtra" to "conversationExtra"
                    )
                }
            }
            // Recording has no connectivity check and is blocked only when an existing number
            // lacks voice. With no number at all it still opens.
            binding.imgRecordingContact -> {
                if (numbersModel != null && numbersModel?.hasVoice() == false) {
                    showAlertDialog(io.n2go.app.R.string.io_n2go_app_error_numberDoesNotSupportCalls)
                    return
                }

                appRouter.goToActivityWithExtras(
                    HomeActivity::class.java,
                    "HomeExtra" to "recentsRecordingsExtra"
                )
            }
            // phoneContact is preferred, then the recent call's non-empty contact. For an unsaved
            // caller, only the number is shared and the method returns. With neither source set,
            // nothing happens.
            binding.constraintShareContact -> {
                val contact = phoneContact ?: recentCall?.let {
                    if (!it.contact.isContactEmpty()) it.contact
                    else {
                        val numberToCall = it.getNumberToCall(numbersModel?.phoneNumber).orEmpty()
                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_SUBJECT, getString(io.n2go.app.R.string.app_name))
                            putExtra(Intent.EXTRA_TEXT, getString(io.n2go.app.R.string.io_n2go_app_contact_shareContactCoordinatesNumberOnly).format(numberToCall))
                        }
                        startActivity(Intent.createChooser(shareIntent, getString(io.n2go.app.R.string.io_n2go_app_contact_shareContact)))
                        return
                    }
                }

                contact?.let { shareContact(it) }
            }
            // Each source that is set asks to delete its own contactId. bindContact shows this row
            // only for contacts the app keeps.
            binding.constraintDeleteContact -> {
                phoneContact?.let { confirmDeleteContact(it.contactId) }
                recentCall?.let { confirmDeleteContact(it.contact.contactId) }
            }

            // A new contact opens AddContactActivity under 47551 with the caller's number.
            // Otherwise, phone contacts go to the system editor and app contacts to
            // AddContactActivity under 47552. Empty contacts are skipped.
            binding.imgEditAddContact -> {
                if (isNewContact) {
                    recentCall?.contact?.let { _ ->
                        recentCall?.let {
                            appRouter.startActivityForResultWithExtras(
                                AddContactActivity::class.java,
                                47551,
                                "addPhoneContactExtraWithResult" to it.getNumberToCall(numbersModel?.phoneNumber)
                            )
                        }
                    }
                } else {
                    phoneContact?.let { contact ->
                        if (contact.isPhoneContact) openSystemEditor(contact)
                        else if (!contact.isContactEmpty()) {
                            appRouter.startActivityForResultWithExtras(
                                AddContactActivity::class.java,
                                47552,
                                "editPhoneContactExtra" to contact
                            )
                        }
                    }

                    recentCall?.contact?.let { contact ->
                        if (contact.isPhoneContact) openSystemEditor(contact)
                        else if (!contact.isContactEmpty()) {
                            appRouter.startActivityForResultWithExtras(
                                AddContactActivity::class.java,
                                47552,
                                "editPhoneContactExtra" to contact
                            )
                        }
                    }
                }
            }
        }
    }
}
