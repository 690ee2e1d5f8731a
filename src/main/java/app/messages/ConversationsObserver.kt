/*
 * Reacts to values emitted for the conversations screen, with one instance per kind. For kinds 0,
 * 2 and 3, invoke acts on the raw value directly. Every other kind passes a ResultWithError
 * through handleResult. A result and an error are handled independently, so one emission can both
 * update the screen and show an alert. Kinds 3 and 5 work as a pair: kind 3 stores the number in
 * pendingMessage and requests a conversation, and kind 5 reads that number back to open the
 * message screen. The contacts kind fills lastMessages, which kind 5 uses to find the contact for
 * that number.
 */
package app.messages

import coroutine.internal.ContactCallUtils
import app.conversations.ResultWithError
import app.helpers.setGone
import app.helpers.setVisibleOnMainThread
import app.resources2.R
import app.helpers.ContactComparator
import app.helpers.getContacts
import io.n2go.app.features.home.messages.MessagesActivity
import io.n2go.domain.models.ContactModel
import io.n2go.domain.models.CreateConversationModel
import io.n2go.domain.models.NumbersModel

/**
 * Observers of [ConversationsFragment], chosen by [kind]: 0 shows conversations, 1 handles the
 * user's numbers, 2 a selected number, 3 a number to start a conversation with, 4 errors,
 * 5 a created conversation and any other kind the loaded contacts.
 */
class ConversationsObserver(
    val fragment: ConversationsFragment,
    val kind: Int
) : (Any?) -> Unit {

    /**
     * This method is public and branches on the instance's kind, so calling it on an instance of
     * kind 0, 2 or 3 runs the contacts branch.
     */
    fun handleResult(result: ResultWithError<*>) {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val numbers = result.result as List<NumbersModel>?
                if (numbers != null) {
                    // With no numbers the user cannot start a conversation, so both create actions
                    // are hidden and the empty-state group is shown.
                    if (numbers.isEmpty()) {
                        fragment.binding.btnSendFirstMessage.setGone()
                        fragment.binding.imgCreateConversation.setGone()
                        fragment.binding.groupNoMessages.setVisibleOnMainThread()
                    } else {
                        // If no number is selected afterwards, getMyNumber returns null. The
                        // screen then shows the no-SMS-capability text instead of loading
                        // conversations.
                        fragment.binding.componentMyNumber.selectNumber(numbers, true)
                        if (fragment.binding.componentMyNumber.getMyNumber() != null) {
                            fragment.loadConversations()
                        } else {
                            fragment.binding.imgCreateConversation.setGone()
                            fragment.binding.groupNoMessages.setVisibleOnMainThread()
                            fragment.binding.btnSendFirstMessage.setGone()
                            fragment.binding.tvNoMessagesYet.text = fragment.getString(R.string.io_n2go_app_messages_noNumberWithSmsCapability)
                        }
                    }
                }
                (result.error as Int?)?.let { fragment.showAlertDialog(it) }
            }
            4 -> {
                (result.error as Int?)?.let {
                    // Only an error triggers anything here: the list is reloaded first and the
                    // alert is shown second. A result that carries no error is ignored.
                    fragment.loadConversations()
                    fragment.showAlertDialog(it)
                }
            }
            5 -> {
                val conversation = result.result as CreateConversationModel?
                if (conversation != null) {
                    fragment.binding.customLoadingMessage.setGone()
                    // This is the number that kind 3 stored. If it is null, the loader is hidden
                    // but no screen is opened.
                    val pendingMessage = fragment.pendingMessage
                    if (pendingMessage != null) {
                        // lastMessages may hold no entry for this number, and then the contact
                        // part of the extra is null. For example, a number N that is missing from
                        // the map gives ConversationParticipantKey(sid, N, null).
                        val extra = ConversationParticipantKey(conversation.conversationSid, pendingMessage, fragment.lastMessages[pendingMessage])
                        fragment.appRouter.goToActivityWithExtras(MessagesActivity::class.java, arrayOf(Pair("conversationExtra", extra)))
                    }
                }
                (result.error as Int?)?.let {
                    // The loader is hidden on error as well, so a failed creation does not leave
                    // it on screen.
                    fragment.binding.customLoadingMessage.setGone()
                    fragment.showAlertDialog(it)
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val contacts = result.result as List<ContactModel>?
                if (contacts != null) {
                    // Contacts from getContacts are added first and the loaded contacts after
                    // them. sortWith is stable, so this order survives only among contacts that
                    // ContactComparator treats as equal.
                    val allContacts = ArrayList<ContactModel>()
                    allContacts.addAll(getContacts(fragment.requireActivity()))
                    allContacts.addAll(contacts)
                    if (allContacts.size > 1) {
                        allContacts.sortWith(ContactComparator())
                    }

                    // One entry per number of every contact
                    val numberContacts = ArrayList<ContactModel>()
                    // Each fixed number (mobile, work, home) is added only when it is not empty,
                    // while every entry of numbers is added as it is. For example, a contact with
                    // a mobile number, a work number and two extra numbers yields four entries.
                    for (contactModel in allContacts) {
                        if (!contactModel.mobileNumber.isNumberContactEmpty()) {
                            // Phone-book contacts use their raw number converted by
                            // toDialableNumber, and other contacts use their phoneNumber field.
                            numberContacts.add(
                                contactModel.fillInContact(
                                    if (contactModel.isPhoneContact) ContactCallUtils.toDialableNumber(contactModel.mobileNumber.number)
                                    else contactModel.mobileNumber.phoneNumber
                                )
                            )
                        }
                        if (!contactModel.workNumber.isNumberContactEmpty()) {
                            numberContacts.add(
                                contactModel.fillInContact(
                                    if (contactModel.isPhoneContact) ContactCallUtils.toDialableNumber(contactModel.workNumber.number)
                                    else contactModel.workNumber.phoneNumber
                                )
                            )
                        }
                        if (!contactModel.homeNumber.isNumberContactEmpty()) {
                            numberContacts.add(
                                contactModel.fillInContact(
                                    if (contactModel.isPhoneContact) ContactCallUtils.toDialableNumber(contactModel.homeNumber.number)
                                    else contactModel.homeNumber.phoneNumber
                                )
                            )
                        }
                        for (contactNumber in contactModel.numbers) {
                            numberContacts.add(
                                contactModel.fillInContact(
                                    if (contactModel.isPhoneContact) ContactCallUtils.toDialableNumber(contactNumber.number)
                                    else contactNumber.phoneNumber
                                )
                            )
                        }
                    }
                    // The map is keyed by each entry's single number. When two entries share a
                    // number, toMap keeps the later pair, so the contact that comes later in
                    // sorted order wins.
                    fragment.lastMessages = numberContacts.map { Pair(it.getOnlyOneNumberModel().number, it) }.toMap()
                }
                (result.error as Int?)?.let { fragment.showAlertDialog(it) }
            }
        }
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<ContactModel>?
                if (list != null) {
                    // toMutableList stores a new list, separate from the emitted one. A null
                    // emission leaves the screen unchanged.
                    val contacts = list.toMutableList()
                    fragment.contacts = contacts
                    fragment.showConversations(contacts)
                }
            }
            // The cast is to a non-null type, so a null emission throws here, as it does for the
            // other ResultWithError kinds.
            1 -> handleResult(p1 as ResultWithError<*>)
            2 -> {
                val model = p1 as NumbersModel
                fragment.binding.componentMyNumber.showNumber(model)
                // Picking the number that SwitchAction already holds only updates the selector. A
                // different number hides the list behind the progress bar, resubscribes and
                // reloads.
                if (model.phoneNumber != SwitchAction.getInstance().phoneNumber) {
                    fragment.binding.swipeRefreshConversations.setGone()
                    fragment.binding.progressCircular.setVisibleOnMainThread()

                    val vm = fragment.vm
                    val phoneNumber = model.phoneNumber
                    // The conversations repository now keeps the conversations of this number.
                    vm.subscribeToConversationClient(phoneNumber)

                    fragment.loadConversations()
                }
            }
            3 -> {
                val number = p1 as String
                fragment.binding.customLoadingMessage.setVisibleOnMainThread()
                // pendingMessage is set before createConversation because the kind-5 observer
                // reads it when the created conversation arrives.
                fragment.pendingMessage = number
                fragment.createConversation(number)
            }
            4 -> handleResult(p1 as ResultWithError<*>)
            5 -> handleResult(p1 as ResultWithError<*>)
            else -> handleResult(p1 as ResultWithError<*>)
        }
    }
}
