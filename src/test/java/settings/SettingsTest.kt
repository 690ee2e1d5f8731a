/*
 * Drives the app's settings screens end to end under Robolectric, with a user freshly signed up
 * before each test. Each test builds HomeActivity, opens settings through the profile tab's
 * toolbar, then follows one flow. The flows are turning on the PIN lock and being asked for it at
 * the next start, filing a support request, and deleting the account. Activities started along the
 * way are read from the shadow's started-intent queue and built by hand from those intents.
 * Between steps, idle() advances the main looper so posted and delayed work runs.
 */
package settings

import android.content.Intent
import android.widget.TextView
import app.binding.ToolbarPagerBinding
import app.helpers.MessageDialogFragment
import app.numbers.ProfileFragment
import app.resources2.ViewIds
import helpers.BackendJobTest
import io.n2go.app.BaseApp
import io.n2go.app.base.BaseActivity
import io.n2go.app.features.home.HomeActivity
import io.n2go.app.features.settings.pinLock.SetupPinLockActivity
import io.n2go.app.features.settings.support.SupportProcessActivity
import io.n2go.app.features.subscription.SubscriptionActivity
import io.n2go.app.features.splash.PinCodeVerificationActivity
import io.n2go.app.features.splash.SplashActivity
import io.n2go.app.widget.keypad.KeypadComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import pinlock.PinLockSettingsFragment
import pinlock.PinlockSetupFragment
import qd.SupportSendRequestFragment
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import java.util.concurrent.TimeUnit

/**
 * Settings of a signed-in user (signed up at the backend stand-in and kept in
 * BaseApp.preferences, as after the app's sign-up), reached from the home screen's profile tab.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : BackendJobTest() {
    @Before
    fun setUp() {
        // The user is stored before any activity is built, so the home screen opens for a
        // signed-in user.
        BaseApp.preferences.user = signUp()
    }

    /**
     * Each call signs up a new account at the backend; the deletion test relies on this to compare
     * ids.
     */
    private fun signUp() = signUpAtBackend()

    /**
     * Advances the main looper's clock by 600 ms and runs the tasks due by then, which covers work
     * posted with short delays.
     */
    private fun idle() = ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)

    /** Taps 1, 2, 3, 4 on the keypad. */
    private fun type1234(keypad: KeypadComponent) {
        // The four digit views are clicked in order, making one PIN entry per call.
        with(keypad.keypadBinding) { listOf(tvOne, tvTwo, tvThree, tvFour).forEach { it.performClick() } }
        idle()
    }

    private fun openSettings(home: HomeActivity): SettingsFragment {
        (home.supportFragmentManager.findFragmentById(ViewIds.fragment_menu_container) as ProfileFragment)
            .binding.imgSettingToolbar.performClick()
        idle()
        // The settings icon replaces the profile fragment in the same container; the cast throws
        // if any other fragment is there.
        return home.supportFragmentManager.findFragmentById(ViewIds.fragment_menu_container) as SettingsFragment
    }

    @Test
    fun pinLockSetInSettingsIsAskedAtStart() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        openSettings(home).binding.settingsPinLock.performClick()
        idle()
        val pinLock = home.supportFragmentManager.findFragmentById(ViewIds.fragment_menu_container)
            as PinLockSettingsFragment
        pinLock.binding.switchPinLock.toggle()
        idle()
        val setupIntent = shadowOf(home).nextStartedActivity
        assertEquals(SetupPinLockActivity::class.java.name, setupIntent?.component?.className)

        val setup = Robolectric.buildActivity(SetupPinLockActivity::class.java, setupIntent).setup().get()
        idle()
        // Sorting by step puts the entry page before the confirmation page, whatever order the
        // fragment manager lists them in.
        val pages = setup.supportFragmentManager.fragments.filterIsInstance<PinlockSetupFragment>()
            .sortedBy { it.step }
        assertEquals(2, pages.size)
        type1234(pages[0].binding.componentKeypad)
        // The first entry must move the pager to page 1; the matching second entry finishes the
        // activity and stores the PIN.
        assertEquals(1, setup.currentPage)
        type1234(pages[1].binding.componentKeypad)
        assertTrue(setup.isFinishing)
        assertEquals("1234", BaseApp.preferences.loginPinLock)

        // A fresh launch with ACTION_MAIN must be sent to PIN verification instead of home, and
        // the right PIN then leads home.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        idle()
        val askIntent = shadowOf(splash).nextStartedActivity
        assertEquals(PinCodeVerificationActivity::class.java.name, askIntent?.component?.className)
        val ask = Robolectric.buildActivity(PinCodeVerificationActivity::class.java, askIntent).setup().get()
        idle()
        type1234(ask.binding.componentKeypad)
        assertEquals(HomeActivity::class.java.name, shadowOf(ask).nextStartedActivity?.component?.className)
    }

    @Test
    fun supportRequestIsFiledWithTheUserId() {
        val userId = BaseApp.preferences.user!!.userId
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        openSettings(home).binding.settingsSupport.performClick()
        val supportIntent = shadowOf(home).nextStartedActivity
        assertEquals(SupportProcessActivity::class.java.name, supportIntent?.component?.className)
        val support = Robolectric.buildActivity(SupportProcessActivity::class.java, supportIntent).setup().get()
        idle()
        // single() fails unless exactly one request form is attached.
        val form = support.supportFragmentManager.fragments.filterIsInstance<SupportSendRequestFragment>().single()
        // Typed with a space around it, as autocomplete leaves it: the request is filed without it.
        form.binding.etEmail.setText(" ada@example.com ")
        form.binding.etRequest.setText("Calls drop")
        ((support as BaseActivity<*, *>).binding as ToolbarPagerBinding).toolbar.binding.tvRightToolbar.performClick()
        idle()
        // The filed description is the user id line followed by the request text, for example
        // "USER ID 7\nCalls drop" for user 7.
        assertEquals("USER ID $userId\nCalls drop", Support.INSTANCE.filedRequests().last().description)
        assertEquals("ada@example.com", (Zendesk.INSTANCE.identity as AnonymousIdentity).email)
        assertEquals(1, support.currentPage)
    }

    @Test
    fun deletingTheAccountRemovesItAtTheBackendAndLocally() {
        val userId = BaseApp.preferences.user!!.userId
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        openSettings(home).binding.settingsDeleteAccount.performClick()
        idle()
        val dialog = home.supportFragmentManager.findFragmentByTag("CustomAlertDialogTag") as MessageDialogFragment
        dialog.dialog!!.findViewById<TextView>(io.n2go.app.R.id.tv_ok_)!!.performClick()
        var next: Intent? = null
        // The result arrives only after work that idling alone does not finish, so this polls up
        // to 50 times, idling the looper and sleeping 100 ms between tries.
        for (i in 1..50) {
            idle()
            // Every intent queued so far is drained and only the last is kept; an empty queue
            // keeps the earlier value.
            next = generateSequence { shadowOf(home).nextStartedActivity }.lastOrNull() ?: next
            if (next != null) break
            Thread.sleep(100)
        }
        assertEquals(SubscriptionActivity::class.java.name, next?.component?.className)
        assertNull(BaseApp.preferences.user)
        // A new sign-up must not get back the deleted account's id.
        assertNotEquals(userId, signUp().userId)
    }
}
