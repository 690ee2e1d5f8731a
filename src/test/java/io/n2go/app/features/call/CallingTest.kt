package io.n2go.app.features.call

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.widget.TextView
import app.resources2.StringIds
import io.n2go.domain.models.CoinsModel
import android.os.Looper.getMainLooper
import androidx.recyclerview.widget.RecyclerView
import app.conversations.SuccessResult
import app.keypad.KeypadFragment
import app.recents.RecentsFilter
import app.recents.RecentsListFragment
import com.twilio.voice.Call
import helpers.BackendJobTest
import io.n2go.app.BaseApp
import io.n2go.app.features.countries.CountriesActivity
import io.n2go.app.features.home.contacts.AddContactActivity
import io.n2go.app.features.pushServices.FirebaseMessagingService
import io.n2go.app.features.home.HomeActivity
import io.n2go.domain.models.CallRecentsModel
import io.n2go.domain.models.CountryModel
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.models.RecordingsRecentsModel
import io.n2go.domain.requests.UpdateNumberStatusRequest
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.runBlocking
import sync.ContactSyncFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * Calling: a signed-up user holding a bought number opens the keypad in HomeActivity, dials,
 * starts the call (CallActivity over the Twilio Voice stand-in), hangs up; the backend stand-in
 * records the ended call and the recents tab lists it.
 */
@RunWith(RobolectricTestRunner::class)
class CallingTest : BackendJobTest() {
    @Before
    fun setUp() {
        // The keypad's touch sound: Robolectric's player plays any data source as a silent clip.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        // Session flags live in the process, which the tests share; each test is a new app start.
        ContactSyncFlags.cachedNumbersLoaded = false
        ContactSyncFlags.listRestored = false
        // So does the country last picked from a list, which the keypad takes: a new start has +1.
        CountriesActivity.companion.value = runBlocking { client.fetchCountries() as SuccessResult<List<CountryModel>> }
            .data.first { it.countryCode == "US" }
    }

    /** Sign-up and purchase through the REST API, the user kept as the app's sign-up keeps it. */
    private fun signedUpWithNumber(): NumbersModel {
        signedIn("google-id-7")
        return buyNumbers(countryCode = null).single()
    }

    /** Rows of the recents list HomeActivity shows (0 while it has none). */
    private fun recentsRows(home: HomeActivity) = home.supportFragmentManager.fragments
        .filterIsInstance<RecentsListFragment>().firstOrNull()
        ?.view?.findViewById<RecyclerView>(app.resources2.ViewIds.recycle_recents)?.adapter?.itemCount ?: 0

    @Test
    fun dialCallHangUpAndSeeItInRecents() {
        val mine = signedUpWithNumber()
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.RECORD_AUDIO)
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup().get()
        waitFor("the current number") { BaseApp.preferences.currentSelectedNumber != null }

        home.binding.layoutKeypad.performClick()
        waitFor("the keypad") { home.supportFragmentManager.fragments.any { it is KeypadFragment } }
        val keypad = home.supportFragmentManager.fragments.filterIsInstance<KeypadFragment>().first()
        waitFor("the coin balance") { keypad.hasCoinBalance }
        // On first open: the backend's balance, and the current number the call goes out from.
        val coins = runBlocking { client.getCoins(BaseApp.preferences.user!!.userId) as SuccessResult<CoinsModel> }.data
        assertEquals("Balance: ${coins.coinBalance}", keypad.binding.tvCurrentBalance.text.toString())
        val shown = (keypad.binding.componentMyNumber.binding.textView as TextView).text.filter { it.isDigit() }
        assertTrue("$shown", shown.isNotEmpty() && mine.phoneNumber.endsWith(shown))
        with(keypad.binding) { listOf(tvTwo, tvZero, tvTwo, tvFive, tvFive, tvFive, tvZero, tvOne, tvNine, tvNine) }
            .forEach { it.performClick() }
        shadowOf(getMainLooper()).idle()
        keypad.binding.keypadActionCall.performClick()
        shadowOf(getMainLooper()).idle()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(CallActivity::class.java.name, started?.component?.className)
        val dialled = started.getStringExtra("NumberToCall")!!
        assertTrue(dialled, dialled.endsWith("2025550199"))

        val call = Robolectric.buildActivity(CallActivity::class.java, started).setup().get()
        waitFor("the call to connect") { call.activeCall?.state == Call.State.CONNECTED }
        Thread.sleep(50)
        call.binding.imgCallEnd.performClick()
        shadowOf(getMainLooper()).idle()
        assertTrue(call.isFinishing)

        val logged = runBlocking { client.getCallRecents(mine.phoneNumber) as SuccessResult<List<CallRecentsModel>> }.data
        assertEquals(listOf(dialled.filterNot { it.isWhitespace() }), logged.map { it.to })

        home.binding.layoutRecent.performClick()
        waitFor("the call in the recents list") { recentsRows(home) == 1 }
    }

    /**
     * With the number's call recorder on (backend and app), an outgoing call and an answered
     * incoming call each offer recording, and the record button starts one at the backend.
     */
    @Test
    fun callsOfANumberWithItsRecorderOnAreRecorded() {
        val mine = signedUpWithNumber()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        assertTrue(runBlocking { client.updateNumberStatus(UpdateNumberStatusRequest(mine.phoneNumber, status = 2,
            callRecorderStatus = true)) } is SuccessResult<*>)
        fun record(call: CallActivity) {
            waitFor("the call to connect") { call.activeCall?.state == Call.State.CONNECTED }
            assertTrue(call.binding.imgRecord.isEnabled)
            call.binding.imgRecord.performClick()
            waitFor("the recording to start") { call.callSid != null }
            call.binding.imgCallEnd.performClick()
        }

        // Placed from a conversation's call button, from the number with its recorder on.
        record(Robolectric.buildActivity(CallActivity::class.java, Intent().putExtra("NumberToCall", "+12025550198")
            .putExtra("MyNumber", backendNumbers(BaseApp.preferences.user!!.userId).single())).setup().get())
        // Twilio's push of an incoming call; the call screen opens on the invite and is answered.
        Robolectric.buildService(FirebaseMessagingService::class.java).create().get().onMessageReceived(
            RemoteMessage.Builder("n2go@fcm.googleapis.com").setData(mapOf("twi_message_type" to "twilio.voice.call",
                "twi_call_sid" to "CA0002", "twi_from" to "+12025550112", "twi_to" to mine.phoneNumber)).build())
        val incoming = Robolectric.buildActivity(CallActivity::class.java,
            Intent(shadowOf(app).nextStartedService).setClass(app, CallActivity::class.java)).setup().get()
        waitFor("the number's recorder setting") { incoming.isRecorderEnabled }
        incoming.binding.imgCallAccept.performClick()
        record(incoming)

        val recordings = runBlocking { client.getRecordingRecents(mine.phoneNumber) as SuccessResult<List<RecordingsRecentsModel>> }.data
        assertEquals(2, recordings.size)
    }

    /** A caller who hangs up before the user answers (Twilio's cancel push) is listed as missed. */
    @Test
    fun aCallerWhoHangsUpFirstIsListedAsMissed() {
        val mine = signedUpWithNumber()
        val push = Robolectric.buildService(FirebaseMessagingService::class.java).create().get()
        push.onMessageReceived(RemoteMessage.Builder("n2go@fcm.googleapis.com").setData(mapOf(
            "twi_message_type" to "twilio.voice.cancel", "twi_call_sid" to "CA0001",
            "twi_from" to "+12025550111", "twi_to" to mine.phoneNumber)).build())

        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent()
            .putExtra("HomeExtra", "recentsMissedExtra").putExtra("toNumberExtra", mine.phoneNumber)).setup().get()
        waitFor("the missed call in the recents list") { recentsRows(home) == 1 }
        val list = home.supportFragmentManager.fragments.filterIsInstance<RecentsListFragment>().first()
        assertEquals(RecentsFilter.MISSED, list.filterType)
    }

    /** A country picked from the keypad's code gives the code that the keypad shows and dials. */
    @Test
    fun aCountryPickedOnTheKeypadIsItsCode() {
        signedUpWithNumber()
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup().get()
        home.binding.layoutKeypad.performClick()
        waitFor("the keypad") { home.supportFragmentManager.fragments.any { it is KeypadFragment } }
        val keypad = home.supportFragmentManager.fragments.filterIsInstance<KeypadFragment>().first()
        keypad.binding.tvPhoneCode.performClick()
        pickCountry(shadowOf(home).nextStartedActivity, "GB")
        shadowOf(getMainLooper()).idle()
        assertEquals("+44", keypad.binding.tvPhoneCode.text.toString())

        assertFalse(keypad.binding.tvAddContact.isShown)
        with(keypad.binding) { listOf(tvSeven, tvFour, tvZero, tvZero) }.forEach { it.performClick() }
        shadowOf(getMainLooper()).idle()
        assertTrue(keypad.binding.tvAddContact.isShown)
        keypad.binding.tvAddContact.performClick()
        val add = shadowOf(home).nextStartedActivity
        assertEquals(AddContactActivity::class.java.name, add.component?.className)
        assertEquals("+447400", add.getStringExtra("addPhoneContactExtra"))

        // The call key asks for the microphone first; refused, no call starts and the refusal shows.
        keypad.binding.keypadActionCall.performClick()
        shadowOf(getMainLooper()).idle()
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(getMainLooper()).idle()
        assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.none { it.component?.className == CallActivity::class.java.name })
        assertEquals(home.getString(StringIds.io_n2go_app_call_permissionDenied),
            home.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString())
    }
}
