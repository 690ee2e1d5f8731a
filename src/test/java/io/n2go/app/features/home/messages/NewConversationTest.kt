package io.n2go.app.features.home.messages

import android.Manifest
import android.content.Intent
import android.database.MatrixCursor
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.contacts.PhoneContactsFragment2
import app.conversations.ResultWithError
import app.conversations.SuccessResult
import app.messages.ConversationParticipantKey
import app.messages.ConversationsFragment
import com.twilio.conversations.ConversationsService
import conversations.ConversationsClientWrapper
import helpers.BackendJobTest
import io.n2go.app.BaseApp
import io.n2go.app.features.home.HomeActivity
import io.n2go.app.widget.NumberSelectorComponent
import io.n2go.domain.models.CreateConversationModel
import io.n2go.domain.requests.CreateConversationRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import sync.ContactSyncFlags

/**
 * Starting a conversation: from the messages tab the user taps the new-conversation button, picks
 * the dialing code from the country list, types a number in SelectContactActivity and confirms;
 * the tab asks the backend for the conversation and opens MessagesActivity with it. A conversation
 * tapped on the tab opens with its history; one swiped off the tab's list is deleted.
 */
@RunWith(RobolectricTestRunner::class)
class NewConversationTest : BackendJobTest() {
    @Before
    fun setUp() {
        ContactSyncFlags.contactsSynced = false
        ContactSyncFlags.messagesSynced = false
        ContactSyncFlags.callsSynced = false
        // The process outlives a test; as at an app start, no number's Conversations client is held.
        ConversationsClientWrapper.instance?.shutdownClient()
        // Nor a number picked to message: the messages tab would replay a held one to its new observer.
        unset(SelectContactActivity.countryResultEvent)
    }

    /** Signs up, buys an SMS number and makes it the current number, as the number selector does. */
    private fun signUpWithANumber() {
        val user = signedIn()
        buyNumbers { it.hasSms() }
        NumberSelectorComponent(RuntimeEnvironment.getApplication(), null).selectNumber(backendNumbers(user.userId), true)
    }

    /** Opens the messages tab and taps its new-conversation button, as the user does. */
    private fun openNewConversationScreen(): Pair<HomeActivity, SelectContactActivity> {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup().get()
        home.binding.layoutMessages.performClick()
        idleUntil { home.supportFragmentManager.fragments.any { it is ConversationsFragment } }
        val tab = home.supportFragmentManager.fragments.filterIsInstance<ConversationsFragment>().single()
        idleUntil { BaseApp.preferences.currentSelectedNumber != null && tab.conversations != null }
        // The tab's start-up request is answered, so it has no error to show.
        idleUntil { tab.vm.lookupResult.value != null }
        assertNull((tab.vm.lookupResult.value as ResultWithError<*>).error)

        tab.binding.imgCreateConversation.performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(SelectContactActivity::class.java.name, opened.component?.className)
        val select = Robolectric.buildActivity(SelectContactActivity::class.java, opened).setup().get()
        return home to select
    }

    @Test
    fun aTypedNumberOpensItsNewConversation() {
        signUpWithANumber()
        val (home, select) = openNewConversationScreen()
        idleUntil { select.binding.tvDialingCode.text.isNotEmpty() }
        assertEquals("+1", select.binding.tvDialingCode.text.toString())

        // The dialing code is picked from the country list.
        select.binding.tvDialingCode.performClick()
        val countries = pickCountry(shadowOf(select).nextStartedActivity, "GB")
        idleUntil { countries.isFinishing }
        assertEquals("+44", select.binding.tvDialingCode.text.toString())

        select.binding.inputPhoneNumber.setText("7400123456")
        select.binding.inputPhoneNumber.binding.textView.performClick()
        idleUntil { select.isFinishing }
        assertTrue(select.isFinishing)

        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        val messages = shadowOf(home).nextStartedActivity
        assertEquals(MessagesActivity::class.java.name, messages.component?.className)
        val key = messages.getSerializableExtra("conversationExtra") as ConversationParticipantKey
        assertEquals("+447400123456", key.participantNumber)
        assertTrue(key.conversationSid.isNotEmpty())
    }

    /** The phone's contacts tab: a contact with two numbers asks which one, and the picked one is messaged. */
    @Test
    fun aNumberPickedFromAPhoneContactOpensItsNewConversation() {
        signUpWithANumber()
        BaseApp.preferences.isPhoneContactsSelected = true
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        fun rows() = MatrixCursor(arrayOf(Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER)).apply {
            addRow(arrayOf(7L, "Ann Lee", "+12025550101"))
            addRow(arrayOf(7L, "Ann Lee", "+12025550102"))
        }
        registerQueryProvider(ContactsContract.AUTHORITY, ::rows)
        val (home, select) = openNewConversationScreen()
        val contacts = select.supportFragmentManager.fragments.filterIsInstance<PhoneContactsFragment2>().single()
        val list = contacts.binding.recyclePhoneContacts
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        layOut(list)
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }

        val messages = shadowOf(home).nextStartedActivity
        assertEquals(MessagesActivity::class.java.name, messages.component?.className)
        val key = messages.getSerializableExtra("conversationExtra") as ConversationParticipantKey
        assertEquals("+12025550102", key.participantNumber)
    }
    /**
     * Signs up with a number whose conversation with [contact] the backend opened, opens the
     * messages tab (the first tab visited) and returns it and its row of that conversation.
     */
    private fun messagesTabWithAConversation(contact: String): Triple<ConversationsFragment, String, RecyclerView.ViewHolder> {
        signUpWithANumber()
        val mine = BaseApp.preferences.currentSelectedNumber!!
        val sid = runBlocking {
            (client.createConversation(CreateConversationRequest(mine.phoneNumber, contact)) as SuccessResult<CreateConversationModel>)
                .data.conversationSid
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup().get()
        home.binding.layoutMessages.performClick()
        idleUntil { home.supportFragmentManager.fragments.any { it is ConversationsFragment } }
        val tab = home.supportFragmentManager.fragments.filterIsInstance<ConversationsFragment>().single()
        idleUntil { tab.conversations.orEmpty().any { it.sid == sid } }

        val list = tab.binding.recyclerConversations
        layOut(list)
        return Triple(tab, sid, list.findViewHolderForAdapterPosition(tab.conversations!!.indexOfFirst { it.sid == sid })!!)
    }

    /** A conversation tapped on the messages tab opens with its history. */
    @Test
    fun aTappedConversationOpensWithItsHistory() {
        val (tab, sid, row) = messagesTabWithAConversation("+12025550178")
        ConversationsService.shared().postMessage(sid, "+12025550178", "Are you there?")
        row.itemView.performClick()
        val home = tab.requireActivity()
        idleUntil { shadowOf(home).peekNextStartedActivity() != null }
        val messages = Robolectric.buildActivity(MessagesActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        idleUntil { messages.items.isNotEmpty() }

        assertEquals(listOf("Are you there?"), messages.items.map { it.messageBody })
        // Through the number's client, not one a screen published for another number earlier.
        assertSame(tab.conversationsClient, messages.conversationsClient)
    }

    /** A conversation swiped off the list is deleted on the backend and leaves the client too. */
    @Test
    fun aSwipedConversationIsDeleted() {
        val (tab, sid, row) = messagesTabWithAConversation("+12025550177")
        val list = tab.binding.recyclerConversations
        val swipe = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().last()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(swipe) as ItemTouchHelper.Callback
        callback.onSwiped(row, ItemTouchHelper.LEFT)
        val conversationsClient = tab.conversationsClient
        idleUntil { conversationsClient.myConversations.none { it.sid == sid } }

        assertTrue(tab.conversations.orEmpty().none { it.sid == sid })
        assertTrue(conversationsClient.myConversations.none { it.sid == sid })
    }
}
