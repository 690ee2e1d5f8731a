package app.numberdetails

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.coins.CoinsFragment
import app.conversations.SuccessResult
import helpers.BackendJobTest
import io.n2go.app.BaseApp
import io.n2go.app.R
import io.n2go.app.features.coins.CoinBalanceActivity
import io.n2go.app.features.home.HomeActivity
import io.n2go.domain.models.CoinsModel
import io.n2go.domain.models.SignupModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import sync.ContactSyncFlags

/**
 * Managing a number: a signed-in user with a bought number opens the profile tab of the home
 * screen, taps the number's card, renames the number and sets call forwarding on its details
 * screen (both reach the backend stand-in); the coin balance screen shows the user's coins.
 */
@RunWith(RobolectricTestRunner::class)
class NumberDetailsTest : BackendJobTest(waitMillis = 15_000, pauseMillis = 50) {
    // These flags outlive a test; left set, the home screen would not fetch the user's numbers.
    @Before
    fun setUp() {
        ContactSyncFlags.cachedNumbersLoaded = false
        ContactSyncFlags.listRestored = false
    }

    @After
    fun tearDown() {
        ContactSyncFlags.cachedNumbersLoaded = false
        ContactSyncFlags.listRestored = false
    }

    /** Signs up and buys the first two US numbers offered, as the sign-in and get-number screens do. */
    private fun signedInUserWithTwoNumbers(): SignupModel = signedIn("google-id-7").also { buyNumbers(count = 2) }

    private fun backendNumber(userId: Int, phone: String) = backendNumbers(userId).single { it.phoneNumber == phone }

    /** Home once the user's numbers are stored, back in front so that the profile tab lists them. */
    private fun homeWithNumbers(): ActivityController<HomeActivity> {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup()
        waitFor("the user's numbers") { !BaseApp.preferences.listMyNumbers.isNullOrEmpty() }
        home.pause().resume()
        return home
    }

    private fun menu(home: ActivityController<HomeActivity>) =
        home.get().supportFragmentManager.findFragmentById(R.id.fragment_menu_container)

    /** Taps the profile's card at [position] and returns the number details it opens. */
    private fun openCard(home: ActivityController<HomeActivity>, position: Int): NumberDetailsFragment {
        val list = menu(home)!!.requireView().findViewById<RecyclerView>(R.id.rv_numbers)!!
        list.scrollToPosition(position)
        waitFor("card $position of ${list.adapter?.itemCount}") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitFor("the number details") { menu(home) is NumberDetailsFragment }
        return menu(home) as NumberDetailsFragment
    }

    @Test
    fun renamingAndForwardingANumberReachTheBackend() {
        val user = signedInUserWithTwoNumbers()
        // Back on the home screen the profile tab lists the number; the user taps its card.
        val home = homeWithNumbers()
        val details = openCard(home, 0)
        waitFor("the forwarding country") { runCatching { details.countryModelCallForwarding }.isSuccess }

        details.binding.tvRenameNumber.performClick()
        shadowOf(getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.editText_dialog)!!.setText("Work line")
        dialog.findViewById<View>(R.id.tv_ok_)!!.performClick()
        val phone = details.numberModel.phoneNumber
        waitFor("the new name on the backend") { backendNumber(user.userId, phone).friendlyName == "Work line" }

        details.binding.etNumberCallForward.setText("2015550123")
        details.binding.etNumberCallForward.findViewById<View>(R.id.img_save_input)!!.performClick()
        waitFor("forwarding on the backend") { backendNumber(user.userId, phone).callForwardingStatus }
        val saved = backendNumber(user.userId, phone)
        assertEquals("Work line", saved.friendlyName)
        assertEquals("2015550123", saved.callForwardingPhoneNumberSuffix)
        assertEquals("+1", saved.callForwardingPhoneNumberDialingCode)
        assertEquals("Work line", BaseApp.preferences.listMyNumbers!!.single { it.phoneNumber == phone }.friendlyName)

        // Back on the profile, the other number's details keep that number's own name.
        details.binding.toolbar.binding.imgLeftToolbar.performClick()
        waitFor("the profile") { menu(home) !is NumberDetailsFragment }
        val other = openCard(home, 1)
        shadowOf(getMainLooper()).idle()
        assertNotEquals(phone, other.numberModel.phoneNumber)
        assertNotEquals("Work line", other.numberModel.friendlyName)

        val coins = runBlocking { (client.getCoins(user.userId) as SuccessResult<CoinsModel>).data.coinBalance }
        val balance = Robolectric.buildActivity(CoinBalanceActivity::class.java, Intent()).setup().get()
        val coinsScreen = { balance.supportFragmentManager.findFragmentById(R.id.fragment_coin_balance) as CoinsFragment? }
        waitFor("the coin balance") { coinsScreen()?.binding?.tvCurrentCoinBalance?.text.toString() == coins.toString() }
    }

    @Test
    fun disablingANumberKeepsItsNewStatusInTheCachedNumbers() {
        val user = signedInUserWithTwoNumbers()
        val details = openCard(homeWithNumbers(), 0)
        shadowOf(getMainLooper()).idle()
        val phone = details.numberModel.phoneNumber

        // Switched on, the number is disabled: status 1 is sent and kept in the cached list.
        details.binding.switchDisableNumber.toggle()
        waitFor("the disabled number on the backend") { backendNumber(user.userId, phone).status == 1 }
        assertEquals(1, BaseApp.preferences.listMyNumbers!!.single { it.phoneNumber == phone }.status)
    }
}
