package io.n2go.app.features.call

import android.Manifest
import android.content.Intent
import android.os.Looper.getMainLooper
import androidx.recyclerview.widget.RecyclerView
import app.conversations.SuccessResult
import app.keypad.KeypadFragment
import app.network.api.NetworkApiClient
import app.recents.RecentsListFragment
import backend.BackendServer
import com.twilio.voice.Call
import io.n2go.app.BaseApp
import io.n2go.app.features.home.HomeActivity
import io.n2go.data.BuildConfig
import io.n2go.domain.models.CallRecentsModel
import io.n2go.domain.models.CountryModel
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.models.SignupModel
import io.n2go.domain.requests.BuyNumberRequest
import io.n2go.domain.requests.SignupRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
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
class CallingTest {
    private val server = BackendServer()
    private lateinit var client: NetworkApiClient

    @Before
    fun setUp() {
        BuildConfig.BASE_URL = server.start()
        client = KoinJavaComponent.get(NetworkApiClient::class.java)
        // The keypad's touch sound: Robolectric's player plays any data source as a silent clip.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    /** Sign-up and purchase through the REST API, the user kept as the app's sign-up keeps it. */
    private fun signedUpWithNumber(): NumbersModel = runBlocking {
        val signup = (client.signUp(SignupRequest("google-id-7", "device-print")) as SuccessResult<SignupModel>).data
        BaseApp.preferences.user = signup
        val country = (client.fetchCountries() as SuccessResult<List<CountryModel>>).data.first()
        val number = (client.fetchNumbers(country.countryId, null) as SuccessResult<List<NumbersModel>>).data.first()
        assertTrue(client.buyNumber(BuyNumberRequest(number.phoneNumber, null, null, null, null,
            country.countryCode, country.countryCode, null, number.numberType, number.capabilities)) is SuccessResult<*>)
        number
    }

    /** Runs the main looper until the condition holds (the backend answers on its own threads). */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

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
        with(keypad.binding) { listOf(tvTwo, tvZero, tvTwo, tvFive, tvFive, tvFive, tvZero, tvOne, tvNine, tvNine) }
            .forEach { it.performClick() }
        shadowOf(getMainLooper()).idle()
        keypad.binding.keypadActionCall.performClick()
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
        waitFor("the recents list") {
            home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
                .filterIsInstance<RecentsListFragment>()
                .any { (it.view?.findViewById<RecyclerView>(app.resources2.ViewIds.recycle_recents)?.adapter?.itemCount ?: 0) == 1 }
        }
    }
}
