package app.numberdetails

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.NumberPicker
import androidx.recyclerview.widget.RecyclerView
import helpers.BackendJobTest
import io.n2go.app.BaseApp
import io.n2go.app.R
import io.n2go.app.features.home.HomeActivity
import io.n2go.domain.models.SignupModel
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import sync.ContactSyncFlags

/**
 * A number's voicemail settings: on the number's details screen the user switches voicemail on,
 * which shows the business-hours schedule, picks Monday's hours, saves a voicemail message and
 * switches the call recorder on; the backend stand-in holds each of them, and the details screen
 * opened again shows Monday's hours as they were picked (in a zone away from UTC).
 */
@RunWith(RobolectricTestRunner::class)
class BusinessHoursTest : BackendJobTest(waitMillis = 15_000, pauseMillis = 50) {
    private val zone = TimeZone.getDefault()
    private var home: ActivityController<HomeActivity>? = null

    @Before
    fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        ContactSyncFlags.cachedNumbersLoaded = false
        ContactSyncFlags.listRestored = false
    }

    @After
    fun tearDown() {
        // A live details screen would keep observing the shared rename hand-off in later tests.
        home?.pause()?.stop()?.destroy()
        TimeZone.setDefault(zone)
        ContactSyncFlags.cachedNumbersLoaded = false
        ContactSyncFlags.listRestored = false
    }

    /** Signs up and buys the first US number offered, as the sign-in and get-number screens do. */
    private fun signedInUserWithANumber(): SignupModel = signedIn("google-id-11").also { buyNumbers() }

    private fun backendNumber(userId: Int) = backendNumbers(userId).single()

    /** Opens the home screen's profile tab; the answer taps the number's card and gives its details screen. */
    private fun profile(): () -> NumberDetailsFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup().also { this.home = it }
        waitFor("the user's numbers") { !BaseApp.preferences.listMyNumbers.isNullOrEmpty() }
        home.pause().resume()
        val menu = { home.get().supportFragmentManager.findFragmentById(R.id.fragment_menu_container) }
        return {
            waitFor("the profile") { menu() !is NumberDetailsFragment }
            val list = menu()!!.requireView().findViewById<RecyclerView>(R.id.rv_numbers)!!
            waitFor("the number's card") { list.findViewHolderForAdapterPosition(0) != null }
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            waitFor("the number details") { menu() is NumberDetailsFragment }
            shadowOf(getMainLooper()).idle()
            menu() as NumberDetailsFragment
        }
    }

    @Test
    fun businessHoursVoicemailMessageAndRecorderReachTheBackend() {
        val user = signedInUserWithANumber()
        val openDetails = profile()
        val details = openDetails()

        details.binding.switchVoicemail.toggle()
        waitFor("voicemail on the backend") { backendNumber(user.userId).voicemailStatus }
        assertEquals(View.VISIBLE, details.binding.constraintVoicemailSchedule.visibility)

        // Monday's hours: 10:00 to 18:00 in the picker (the end list starts at 00:15).
        details.binding.scheduleMonday.binding.textView.performClick()
        shadowOf(getMainLooper()).idle()
        val picker = ShadowAlertDialog.getLatestAlertDialog()
        picker.findViewById<NumberPicker>(R.id.number_picker_time_start)!!.value = 40
        picker.findViewById<NumberPicker>(R.id.number_picker_time_end)!!.value = 71
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals("10:00 - 18:00", details.binding.scheduleMonday.binding.textView.text.toString())
        waitFor("Monday's hours on the backend") { backendNumber(user.userId).businessHours.day1Status }
        val hours = backendNumber(user.userId).businessHours
        assertEquals("10:00".toLocalHour() to "18:00".toLocalHour(), hours.day1StartTime to hours.day1EndTime)

        details.binding.etVoicemailInput.setText("Back on Monday")
        details.binding.etVoicemailInput.findViewById<View>(R.id.img_save_input)!!.performClick()
        waitFor("the voicemail message on the backend") { backendNumber(user.userId).voicemailMessage == "Back on Monday" }

        details.binding.switchCallRecorder.toggle()
        waitFor("the recorder on the backend") { backendNumber(user.userId).callRecorderStatus }
        val saved = backendNumber(user.userId)
        assertTrue(saved.voicemailStatus)
        assertEquals("Back on Monday", saved.voicemailMessage)

        // Opened again, the screen shows what was saved.
        details.binding.toolbar.binding.imgLeftToolbar.performClick()
        val again = openDetails()
        assertTrue(again.binding.switchCallRecorder.isChecked)
        assertEquals("10:00 - 18:00", again.binding.scheduleMonday.binding.textView.text.toString())
        assertEquals("Back on Monday", again.binding.etVoicemailInput.getText())
    }

    /**
     * Ten and a half hours ahead of UTC the default 09:00 falls at 22:30 the day before in UTC;
     * the row still shows 09:00 (the hours are stored in UTC and shown back in the device's zone).
     */
    @Test
    fun defaultHoursInAHalfHourZoneFarAheadOfUtcShowAsNineToFive() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+10:30"))
        signedInUserWithANumber()
        val details = profile()()
        details.binding.switchVoicemail.toggle()
        shadowOf(getMainLooper()).idle()
        assertEquals("09:00 - 17:00", details.binding.scheduleMonday.binding.textView.text.toString())
    }

    /** The end picker scrolled to its first slot (00:15) leaves the start picker only 00:00. */
    @Test
    fun endScrolledToItsFirstSlotLeavesMidnightAsTheOnlyStart() {
        signedInUserWithANumber()
        val details = profile()()
        details.binding.switchVoicemail.toggle()
        details.binding.scheduleMonday.binding.textView.performClick()
        shadowOf(getMainLooper()).idle()
        val picker = ShadowAlertDialog.getLatestAlertDialog()
        val start = picker.findViewById<NumberPicker>(R.id.number_picker_time_start)!!
        val end = picker.findViewById<NumberPicker>(R.id.number_picker_time_end)!!
        // As a scroll does: the value changes, then the picker tells its listener.
        val old = end.value
        end.value = 0
        shadowOf(end).onValueChangeListener.onValueChange(end, old, 0)
        assertEquals(0, start.maxValue)
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals("00:00 - 00:15", details.binding.scheduleMonday.binding.textView.text.toString())
    }
}
