/*
 * Drives the messages tab end to end under Robolectric. A signed-in user with two SMS numbers gets
 * one conversation per number, HomeActivity opens the conversations tab, and the test waits until
 * the app's chosen current number and its conversation are shown. Tapping the number selector
 * records an intent for SelectCurrentNumberActivity, which the test builds itself while Home is
 * paused and stopped. Clicking the other number's row must finish that screen and store the pick
 * in BaseApp.preferences. Restarting Home must then show only the other number's conversation and
 * its display name.
 */
package io.n2go.app.features.currentNumber

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.LiveData
import app.conversations.SuccessResult
import app.currentnumber.select.NumbersAdapter
import app.helpers.getDisplayName
import app.messages.ConversationsFragment
import helpers.BackendJobTest
import io.n2go.app.BaseApp
import io.n2go.app.features.home.HomeActivity
import io.n2go.domain.models.CreateConversationModel
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.requests.CreateConversationRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sync.ContactSyncFlags

/**
 * Switching the current number: a user with two bought SMS numbers opens the messages tab, taps
 * its number selector, picks the other number in SelectCurrentNumberActivity, and the tab then
 * lists the conversations of the picked number.
 */
@RunWith(RobolectricTestRunner::class)
class SelectCurrentNumberTest : BackendJobTest() {
    @Before
    fun setUp() {
        // ContactSyncFlags holds these as shared state, so each test starts with all three false
        // rather than whatever an earlier test left.
        ContactSyncFlags.contactsSynced = false
        ContactSyncFlags.messagesSynced = false
        ContactSyncFlags.callsSynced = false
    }

    @After
    fun tearDown() {
        // The pick stays in the screen's process-wide event, which the tabs of the next test's
        // HomeActivity would be handed; each test is a new app start, so it goes back to empty.
        val event = SelectCurrentNumberActivity.selectedNumberEvent
        // Reads a private field of LiveData by reflection and makes it writable, since the event
        // exposes no public way to go back to unset.
        fun field(name: String) = LiveData::class.java.getDeclaredField(name).apply { isAccessible = true }
        // NOT_SET in mData plus version -1 is LiveData's never-set state, so an observer added
        // later receives no stale pick.
        field("mData").set(event, field("NOT_SET").get(null))
        field("mVersion").setInt(event, -1)
    }

    /** Signs up and buys two SMS numbers; returns the user's numbers as the backend lists them. */
    private fun signUpWithTwoNumbers(): List<NumbersModel> {
        val signup = signedIn()
        buyNumbers(count = 2) { it.hasSms() }
        // Read from the backend rather than the app, so the test compares against what the user
        // really owns.
        return backendNumbers(signup.userId)
    }

    /**
     * A failed call is not a SuccessResult, so the cast throws and the test fails here.
     */
    private fun conversationWith(from: String, to: String): String = runBlocking {
        (client.createConversation(CreateConversationRequest(from, to)) as SuccessResult<CreateConversationModel>)
            .data.conversationSid
    }

    @Test
    fun pickingTheOtherNumberListsItsConversations() {
        val mine = signUpWithTwoNumbers()
        assertEquals(2, mine.size)
        // Each number gets a conversation with its own counterpart ("+12025550120" for index 0,
        // "+12025550121" for index 1), keyed by the number so the current number can look up its
        // sid.
        val sids = mine.associate { it.phoneNumber to conversationWith(it.phoneNumber, "+1202555012" + mine.indexOf(it)) }

        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup()
        val home = homeScreen.get()
        home.binding.layoutMessages.performClick()
        idleUntil { home.supportFragmentManager.fragments.any { it is ConversationsFragment } }
        val tab = home.supportFragmentManager.fragments.filterIsInstance<ConversationsFragment>().single()
        idleUntil { BaseApp.preferences.currentSelectedNumber != null }
        // The app, not the test, chooses the first current number, so the other one is derived
        // from whichever it chose.
        val first = BaseApp.preferences.currentSelectedNumber!!
        val other = mine.first { it.phoneNumber != first.phoneNumber }
        val firstSid = sids.getValue(first.phoneNumber)
        val otherSid = sids.getValue(other.phoneNumber)
        // Read afresh on each call; a null list counts as empty.
        fun shown() = tab.conversations.orEmpty().map { it.sid }
        idleUntil { firstSid in shown() }
        assertEquals(listOf(firstSid), shown())

        tab.binding.componentMyNumber.performClick()
        // Robolectric only records the start, so the screen is built from this intent below.
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(SelectCurrentNumberActivity::class.java.name, opened.component?.className)
        // Home goes to the background here, so the later restart runs its return path.
        homeScreen.pause().stop()
        val select = Robolectric.buildActivity(SelectCurrentNumberActivity::class.java, opened).setup().get()
        val list = select.binding.recyclerviewMyNumbers
        idleUntil { (list.adapter?.itemCount ?: 0) == 2 }
        // Rows need a layout before findViewHolderForAdapterPosition returns a holder.
        layOut(list)
        val row = (list.adapter as NumbersAdapter).numbers
            .indexOfFirst { (it as NumbersModel).phoneNumber == other.phoneNumber }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        idleUntil { select.isFinishing }
        assertTrue(select.isFinishing)
        assertEquals(other.phoneNumber, BaseApp.preferences.currentSelectedNumber?.phoneNumber)

        // The tab must reload on return; waiting for an exact match also proves the first number's
        // conversation is gone.
        homeScreen.restart().start().resume()
        idleUntil { shown() == listOf(otherSid) }
        assertEquals(listOf(otherSid), shown())
        assertEquals(getDisplayName(other), (tab.binding.componentMyNumber.binding.textView as TextView).text.toString())
    }
}
