/*
 * Checks HomeActivity's bottom tab bar under Robolectric against numbers the signed-in user owns.
 * homeWithNumberOf buys the first offer of one country, with an address, opens Home, waits until
 * the numbers reach BaseApp.preferences and then idles the main looper so the tabs have reacted.
 * The tests cover which tab label is green, the profile's number list on a first start through
 * SplashActivity, how a kept top-up signal interacts with the tab picked by the intent, and which
 * tabs stay enabled for a number's capabilities. HomeActivity.pendingDialogSignal is shared across
 * tests, so the test that sets it unsets it in a finally block.
 */
package io.n2go.app.features.home

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import app.messages.ConversationsFragment
import app.numbers.ProfileFragment
import app.recents.RecentsFragment
import app.resources2.ColorRes
import app.resources2.ViewIds
import helpers.BackendJobTest
import io.n2go.app.BaseApp
import io.n2go.app.features.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.conversations.SuccessResult
import io.n2go.domain.models.CountryModel
import io.n2go.domain.models.N2GoNotificationModel
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.requests.BuyNumberRequest
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import sync.ContactSyncFlags

/**
 * Home's tab bar: the shown tab alone is highlighted, and the tabs follow what the user's numbers
 * can do.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabsTest : BackendJobTest() {

    /** Opens Home for a user holding a number of [countryCode], once the numbers are loaded. */
    private fun homeWithNumberOf(countryCode: String): HomeActivity {
        // Cleared so this Home loads the numbers again and does not treat them as already loaded.
        ContactSyncFlags.cachedNumbersLoaded = false
        signedIn("google-id-tabs")
        runBlocking {
            // first throws if the country list has no such code, failing the test at setup.
            val country = (client.fetchCountries() as SuccessResult<List<CountryModel>>).data.first { it.countryCode == countryCode }
            val offer = (client.fetchNumbers(country.countryId, null) as SuccessResult<List<NumbersModel>>).data.first()
            // With an address, which some countries ask for.
            assertTrue(client.buyNumber(BuyNumberRequest(offer.phoneNumber, "1 Main Street", null, "Berlin", "10115",
                countryCode, countryCode, null, offer.numberType, offer.capabilities)) is SuccessResult<*>)
        }
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup().get()
        // The comparison with true treats a null list as not yet loaded.
        waitFor("the user's numbers") { BaseApp.preferences.listMyNumbers?.isNotEmpty() == true }
        // The tabs update in work posted after the numbers arrive, so the main looper is run until
        // empty.
        shadowOf(getMainLooper()).idle()
        return home
    }

    @Test
    fun onlyTheShownTabIsGreen() {
        val home = homeWithNumberOf("US")
        // Visiting recents first means the check also covers a tab that lost its highlight.
        home.binding.layoutRecent.performClick()
        waitFor("the recents tab") { home.supportFragmentManager.fragments.any { it is RecentsFragment } }
        home.binding.layoutMessages.performClick()
        waitFor("the messages tab") { home.supportFragmentManager.fragments.any { it is ConversationsFragment } }
        shadowOf(getMainLooper()).idle()
        val green = home.getColor(ColorRes.colorGreen)
        with(home.binding) {
            // Filtering all five labels by color must leave messages alone, so any other green
            // label fails.
            assertEquals(listOf(tvMessages), listOf(tvMessages, tvRecent, tvContact, tvKeypad, tvProfile)
                .filter { it.currentTextColor == green })
        }
    }

    @Test
    fun theProfileShowsTheNumbersOnTheFirstViewAfterTheStart() {
        ContactSyncFlags.cachedNumbersLoaded = false
        signedIn("google-id-tabs")
        buyNumbers(count = 2)
        // ACTION_MAIN starts the app as a launcher would.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // Advances the main looper by 600 ms, so work Splash posts within that time runs,
        // including the start of Home read below.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        waitFor("the user's numbers") { BaseApp.preferences.listMyNumbers?.size == 2 }
        shadowOf(getMainLooper()).idle()
        val profile = home.supportFragmentManager.fragments.filterIsInstance<ProfileFragment>().single()
        // Both numbers must be in the adapter on the profile's first showing, without switching
        // tabs.
        assertEquals(2, profile.adapterNumbers.itemCount)
        assertEquals(View.VISIBLE, profile.binding.rvNumbers.visibility)
    }

    /**
     * A coin top-up signal kept from an earlier Home leaves a new Home on the tab its intent
     * picks; a top-up while Home is open switches it to the profile.
     */
    @Test
    fun anEarlierTopUpSignalLeavesTheTabTheIntentPicks() {
        signedIn("google-id-tabs")
        buyNumbers()
        // Posted by the push service for a top-up while an earlier Home was open.
        HomeActivity.pendingDialogSignal.value = N2GoNotificationModel(type = "BALANCE_TOPUP", coins = "50")
        try {
            val home = Robolectric.buildActivity(HomeActivity::class.java, Intent()
                .putExtra("HomeExtra", "recentsRecordingsExtra")).setup().get()
            shadowOf(getMainLooper()).idle()
            fun shown() = home.supportFragmentManager.findFragmentById(ViewIds.fragment_menu_container)
            // The kept signal must not override the tab the intent picks.
            assertEquals(RecentsFragment::class.java, shown()?.javaClass)
            // postValue delivers on the main looper, so the switch is awaited rather than asserted
            // at once.
            HomeActivity.pendingDialogSignal.postValue(N2GoNotificationModel(type = "BALANCE_TOPUP", coins = "20"))
            waitFor("the profile tab") { shown() is ProfileFragment }
        } finally {
            // Runs even when an assertion fails, so the next test does not start with this signal.
            unset(HomeActivity.pendingDialogSignal)
        }
    }

    @Test
    fun aVoiceOnlyNumberLeavesMessagesDisabled() {
        val home = homeWithNumberOf("DE")
        // Awaited because the tabs follow the number's capabilities only after the numbers load.
        waitFor("the tabs to follow the number") { !home.binding.layoutMessages.isEnabled }
        assertFalse(home.binding.layoutMessages.isEnabled)
        // Only messages is disabled; keypad and recents stay enabled.
        assertEquals(true, home.binding.layoutKeypad.isEnabled && home.binding.layoutRecent.isEnabled)
    }
}
