package app.recents

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Looper.getMainLooper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.MessageItemBinding
import app.conversations.SuccessResult
import helpers.BackendJobTest
import io.n2go.app.BaseApp
import io.n2go.app.features.home.HomeActivity
import io.n2go.domain.models.CallRecentsModel
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.models.RecordingModel
import io.n2go.domain.models.RecordingsRecentsModel
import io.n2go.domain.requests.CreateCallRequest
import io.n2go.domain.requests.UpdateNumberStatusRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import sync.ContactSyncFlags
import java.io.File
import java.time.Duration

/**
 * Recordings: a user whose number has a recorded call opens the recents tab, switches to the
 * recordings filter, plays the recording (downloaded to the Music folder, then played) and
 * deletes it from the row, which leaves the list; the voicemail filter deletes the same way.
 */
@RunWith(RobolectricTestRunner::class)
class RecentsRecordingsTest : BackendJobTest() {
    @Before
    fun setUp() {
        // Robolectric's player plays any data source as a silent clip.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ContactSyncFlags.cachedNumbersLoaded = false
        ContactSyncFlags.listRestored = false
        ContactSyncFlags.recordingsSynced = false
        ContactSyncFlags.voicemailsSynced = false
        ContactSyncFlags.callsSynced = false
        // A refresh request left by an earlier test's recents screen would make the list fetch twice,
        // and the second answer, sent before the swipe's deletion, bring the row back.
        unset(RecentsListFragment.refreshEvent)
    }

    private fun signedUpWithNumber(): NumbersModel {
        signedIn("google-id-12")
        return buyNumbers(countryCode = null).single()
    }

    private fun recordings(phone: String) =
        runBlocking { client.getRecordingRecents(phone) as SuccessResult<List<RecordingsRecentsModel>> }.data

    /** Opens the recents tab, picks a filter's tab and returns its laid-out list once it has [rows] rows. */
    private fun openFilter(home: HomeActivity, filter: RecentsFilter, rows: Int = 1,
            tab: (MessageItemBinding) -> View): RecyclerView {
        waitFor("the current number") { BaseApp.preferences.currentSelectedNumber != null }
        home.binding.layoutRecent.performClick()
        waitFor("the recents tab") { home.supportFragmentManager.fragments.any { it is RecentsFragment } }
        tab(home.supportFragmentManager.fragments.filterIsInstance<RecentsFragment>().first().binding.contentPanel).performClick()
        fun rv() = home.supportFragmentManager.fragments.filterIsInstance<RecentsListFragment>()
            .firstOrNull { it.filterType == filter }?.view?.findViewById<RecyclerView>(app.resources2.ViewIds.recycle_recents)
        waitFor("$rows rows in the $filter list") { rv()?.let { (it.adapter?.itemCount ?: 0) == rows } == true }
        return rv()!!.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
    }

    @Test
    fun playAndDeleteARecordingFromTheRecordingsTab() {
        val mine = signedUpWithNumber()
        val now = System.currentTimeMillis()
        server.recordCall("CA7001", mine.phoneNumber, "+12025550142", false, now - 60_000, now)
        val created = runBlocking { client.createRecording(CreateCallRequest("CA7001")) as SuccessResult<RecordingModel> }.data
        assertEquals(listOf(created.recordingSid), recordings(mine.phoneNumber).map { it.recordingSid })

        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup().get()
        val rv = openFilter(home, RecentsFilter.RECORDINGS) { it.contentView }
        val row = rv.findViewHolderForAdapterPosition(0) as RecentAudioViewHolder

        // Play: the row downloads the recording into Music; the system's downloader is the test.
        row.binding.imgRecordingPlayPause.performClick()
        val downloads = home.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        assertEquals(1, shadowOf(downloads).requestCount)
        val id = (0L..9L).first { shadowOf(downloads).getRequest(it) != null }
        val request = shadowOf(shadowOf(downloads).getRequest(id))
        assertTrue(request.uri.toString(), request.uri.toString().endsWith(created.recordingSid))
        // On a device the public Music folder is <external storage>/Music; Robolectric puts the two
        // apart, so the file goes where the app looks for it, under the request's name.
        val music = File(android.os.Environment.getExternalStorageDirectory(), android.os.Environment.DIRECTORY_MUSIC)
        File(music, request.destination.lastPathSegment!!).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(16)) }
        home.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        shadowOf(getMainLooper()).idle()
        assertTrue(row.adapter.mediaPlayer?.isPlaying == true)

        // Delete from the row: the backend drops the recording.
        row.binding.imgDeleteRecording.performClick()
        waitFor("the recording to be deleted") { recordings(mine.phoneNumber).isEmpty() }
        assertEquals(0, rv.adapter!!.itemCount)
        assertEquals(View.VISIBLE, (rv.parent as View).findViewById<View>(app.resources2.ViewIds.tv_calls_not_found)!!.visibility)
    }

    /** A voicemail left on the number is listed under the voicemail tab and deleted from its row. */
    @Test
    fun deleteAVoicemailFromTheVoicemailTab() {
        val mine = signedUpWithNumber()
        assertTrue(runBlocking { client.updateNumberStatus(UpdateNumberStatusRequest(mine.phoneNumber, status = 2,
            voicemailStatus = true)) } is SuccessResult<*>)
        assertTrue(server.recordVoicemail(mine.phoneNumber, "+12025550143", 12) != null)

        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup().get()
        val rv = openFilter(home, RecentsFilter.VOICEMAIL) { it.mediaView }
        (rv.findViewHolderForAdapterPosition(0) as RecentAudioViewHolder).binding.imgDeleteRecording.performClick()
        waitFor("the voicemail to be deleted") {
            (runBlocking { client.getRecordings(mine.phoneNumber) } as SuccessResult<List<RecordingsRecentsModel>>).data.isEmpty()
        }
        assertEquals(0, rv.adapter!!.itemCount)
    }

    /** A call row swiped to the left is deleted at the backend and leaves the list. */
    @Test
    fun swipeACallAwayFromTheCallsTab() {
        val mine = signedUpWithNumber()
        val now = System.currentTimeMillis()
        server.recordCall("CA7002", mine.phoneNumber, "+12025550144", false, now - 60_000, now)

        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup().get()
        val rv = openFilter(home, RecentsFilter.ALL) { it.primaryView }
        // The calls fetched for each list that opened share one result: all answer before the swipe.
        repeat(25) { Thread.sleep(20); shadowOf(getMainLooper()).idle() }
        val y = rv.getChildAt(0).run { (top + bottom) / 2f }
        val down = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 1000f, MotionEvent.ACTION_MOVE to 950f,
                MotionEvent.ACTION_MOVE to 500f, MotionEvent.ACTION_MOVE to 50f, MotionEvent.ACTION_UP to 50f)) {
            rv.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        waitFor("the call to be deleted") {
            (runBlocking { client.getCallRecents(mine.phoneNumber) } as SuccessResult<List<CallRecentsModel>>).data.isEmpty()
        }
        assertEquals(0, rv.adapter!!.itemCount)
    }

    /** A call made while the calls tab shows none is listed once the app comes back to the front. */
    @Test
    fun aCallMadeWhileTheCallsTabIsEmptyIsListedOnReturn() {
        val mine = signedUpWithNumber()
        val controller = Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup()
        val rv = openFilter(controller.get(), RecentsFilter.ALL, rows = 0) { it.primaryView }
        val notFound = (rv.parent as View).findViewById<View>(app.resources2.ViewIds.tv_calls_not_found)!!
        waitFor("the no-calls text") { notFound.visibility == View.VISIBLE }
        val now = System.currentTimeMillis()
        server.recordCall("CA7005", mine.phoneNumber, "+12025550146", false, now - 60_000, now)

        // The user leaves the app and comes back: the open tab fetches its calls again.
        controller.pause().resume()
        waitFor("the call to be listed") { rv.adapter?.itemCount == 1 }
        assertEquals(View.VISIBLE, rv.visibility)
        assertEquals(View.GONE, notFound.visibility)
    }

    /** A recording listed above the one being played is deleted: the played one stays the row marked as playing. */
    @Test
    fun deletingARecordingAboveThePlayingOneKeepsItMarked() {
        val mine = signedUpWithNumber()
        val now = System.currentTimeMillis()
        for (sid in listOf("CA7006", "CA7007")) {
            server.recordCall(sid, mine.phoneNumber, "+12025550147", false, now - 60_000, now)
            runBlocking { client.createRecording(CreateCallRequest(sid)) }
        }

        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent()).setup().get()
        val rv = openFilter(home, RecentsFilter.RECORDINGS, rows = 2) { it.contentView }
        val adapter = rv.adapter as RecordingsAdapter
        val playing = adapter.recordings[1].recordingSid
        (rv.findViewHolderForAdapterPosition(1) as RecentAudioViewHolder).binding.imgRecordingPlayPause.performClick()
        assertEquals(1, adapter.playingPosition)

        layOut(rv) // the tap redrew the whole list
        (rv.findViewHolderForAdapterPosition(0) as RecentAudioViewHolder).binding.imgDeleteRecording.performClick()
        waitFor("the recording to be deleted") { recordings(mine.phoneNumber).size == 1 }
        assertEquals(listOf(playing), adapter.recordings.map { it.recordingSid })
        assertEquals(0, adapter.playingPosition)
    }
}
