package io.n2go.app.features.home.contacts

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import app.contacts.ContactSearchAdapter
import app.contacts.ContactsFragment
import app.contacts.PhoneContactsFragment
import app.conversations.SuccessResult
import helpers.BackendJobTest
import io.n2go.app.BaseApp
import io.n2go.app.R
import io.n2go.app.features.home.HomeActivity
import io.n2go.domain.models.ContactModel
import io.n2go.domain.models.NumberContactModel
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.models.SignupModel
import io.n2go.domain.requests.NumberContactRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A signed-up user's contacts: added in AddContactActivity (saved to the backend stand-in), listed
 * in the app-contacts tab that HomeActivity's contacts tab holds, opened in DisplayContactActivity
 * and deleted there.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsTest : BackendJobTest(waitMillis = 5_000, pauseMillis = 50) {
    private fun signUp(): SignupModel = signedIn()

    private fun backendContacts(): List<ContactModel> = runBlocking {
        (client.getContacts() as SuccessResult<List<ContactModel>>).data
    }

    /** Saves a contact straight at the backend stand-in, as one the user added earlier. */
    private fun saveAtBackend(first: String, last: String, mobile: String, others: List<String> = listOf()) =
        runBlocking {
            client.createContact(NumberContactRequest(first, last, NumberContactModel(mobile), null, null,
                others.map { NumberContactModel(it) }, null))
        }

    @Test
    fun addedContactIsListedOpenedAndDeleted() {
        signUp()
        val add = Robolectric.buildActivity(AddContactActivity::class.java, Intent()).setup().get()
        val save = add.binding.toolbar.binding.tvRightToolbar
        assertTrue(!save.isEnabled)
        add.binding.etContactFirstName.setText("Ada")
        add.binding.etContactMobile.setText("2025550123")
        idleUntil { save.isEnabled }
        assertTrue(save.isEnabled)
        save.performClick()
        idleUntil { add.isFinishing }
        assertTrue(add.isFinishing)
        val saved = backendContacts().single()
        assertEquals("Ada", saved.firstName)
        assertEquals("2025550123", saved.mobileNumber.number)

        // The app-contacts tab, as left by a user who last chose it (fragment_contacts holds no
        // TabItems to pick it with).
        BaseApp.preferences.isPhoneContactsSelected = false
        val homeScreen = Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup()
        val home = homeScreen.get()
        home.binding.layoutContact.performClick()
        idleUntil { home.supportFragmentManager.fragments.any { it is ContactsFragment } }
        val tab = home.supportFragmentManager.fragments.filterIsInstance<ContactsFragment>().single()
        fun list() = tab.childFragmentManager.fragments.filterIsInstance<PhoneContactsFragment>()
            .firstOrNull()?.binding?.recyclePhoneContacts
        idleUntil { (list()?.adapter?.itemCount ?: 0) > 1 }
        fun names() = (list()!!.adapter as ContactSearchAdapter).contacts.map { (it as ContactModel).fullName.trim() }
        val row = names().indexOf("Ada")
        layOut(list()!!)
        list()!!.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        val opened = shadowOf(home).nextStartedActivity
        homeScreen.pause().stop()
        assertEquals(DisplayContactActivity::class.java.name, opened.component?.className)

        val display = Robolectric.buildActivity(DisplayContactActivity::class.java, opened).setup().get()
        assertEquals("Ada", display.binding.tvNameContact.text.trim())
        display.binding.constraintDeleteContact.performClick()
        shadowOf(getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_ok_)!!.performClick()
        idleUntil { display.isFinishing }
        assertTrue(display.isFinishing)
        assertEquals(0, backendContacts().size)

        // Back on the contacts tab the list is loaded again and the contact is gone.
        homeScreen.restart().start().resume()
        // (an empty list hides the recycler and keeps its old adapter)
        fun gone() = list()!!.visibility == View.GONE || "Ada" !in names()
        idleUntil { gone() }
        assertTrue(gone())
    }

    /** The add row reveals the extra number fields one at a time, each with the next free type. */
    @Test
    fun aRevealedNumberFieldKeepsItsOwnType() {
        signUp()
        val add = Robolectric.buildActivity(AddContactActivity::class.java, Intent()).setup().get()
        with(add.binding) {
            assertEquals(View.GONE, etContactWork.visibility)
            etContactFirstName.setText("Bo")
            etContactMobile.setText("2025550188")
            constraintAddContact.performClick()
            shadowOf(getMainLooper()).idle()
            assertEquals(listOf(View.VISIBLE, View.GONE), listOf(etContactWork.visibility, etContactHome.visibility))
            etContactWork.setText("2025550189")
            idleUntil { toolbar.binding.tvRightToolbar.isEnabled }
            toolbar.binding.tvRightToolbar.performClick()
        }
        idleUntil { add.isFinishing }
        val saved = backendContacts().single()
        assertEquals(listOf("2025550188", "2025550189"), listOf(saved.mobileNumber.number, saved.workNumber.number))
    }

    /**
     * A phone contact's screen offers no delete row, nor a message key while the current number
     * has no SMS; sharing it sends its name and numbers.
     */
    @Test
    fun aPhoneContactIsSharedButNotDeleted() {
        signUp()
        BaseApp.preferences.currentSelectedNumber = NumbersModel(capabilities = "Voice", phoneNumber = "+12025550100")
        val contact = ContactModel("7", "Ann", "Lee", NumberContactModel("+12025550101"), null)
        val display = Robolectric.buildActivity(DisplayContactActivity::class.java,
            Intent().putExtra("phoneContactExtra", contact)).setup().get()
        assertEquals(View.GONE, display.binding.constraintDeleteContact.visibility)
        assertEquals(View.GONE, display.binding.imgMessageContact.visibility)
        display.binding.constraintShareContact.performClick()
        val shared = shadowOf(display).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = shared.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, "Ann Lee" in text && "2025550101" in text)
    }

    /** Two contacts of the same name (the backend keeps them apart by id) are both listed in the tab. */
    @Test
    fun twoContactsOfTheSameNameAreBothListed() {
        signUp()
        saveAtBackend("John", "Smith", "2025550131")
        saveAtBackend("John", "Smith", "2025550132")
        BaseApp.preferences.isPhoneContactsSelected = false
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup().get()
        home.binding.layoutContact.performClick()
        idleUntil { home.supportFragmentManager.fragments.any { it is ContactsFragment } }
        val tab = home.supportFragmentManager.fragments.filterIsInstance<ContactsFragment>().single()
        fun listed() = (tab.childFragmentManager.fragments.filterIsInstance<PhoneContactsFragment>().firstOrNull()
            ?.binding?.recyclePhoneContacts?.adapter as ContactSearchAdapter?)?.contacts.orEmpty()
            .map { it as ContactModel }.filter { it.fullName.trim() == "John Smith" }.map { it.mobileNumber.number }
        idleUntil { listed().size == 2 }
        assertEquals(listOf("2025550131", "2025550132"), listed().sorted())
    }

    /**
     * Editing a contact with four other numbers, opened from its screen, shows the first three in
     * the three other fields, and saving keeps them.
     */
    @Test
    fun editingAContactWithFourOtherNumbersShowsAndKeepsTheFirstThree() {
        signUp()
        val others = listOf("2025550141", "2025550142", "2025550143", "2025550144")
        saveAtBackend("Cy", "Orr", "2025550140", others)
        val display = Robolectric.buildActivity(DisplayContactActivity::class.java,
            Intent().putExtra("phoneContactExtra", backendContacts().single())).setup().get()
        display.binding.imgEditAddContact.performClick()
        val opened = shadowOf(display).nextStartedActivity
        val edit = Robolectric.buildActivity(AddContactActivity::class.java, opened).setup().get()
        val fields = with(edit.binding) { listOf(etContactOther1, etContactOther2, etContactOther3) }
        assertEquals(List(3) { View.VISIBLE }, fields.map { it.visibility })
        assertEquals(others.take(3), fields.map { it.text })
        val save = edit.binding.toolbar.binding.tvRightToolbar
        idleUntil { save.isEnabled }
        save.performClick()
        idleUntil { edit.isFinishing }
        assertEquals(others.take(3), backendContacts().single().numbers.map { it.number })
    }
}
