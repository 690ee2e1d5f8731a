package io.n2go.app.features.home.messages

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.database.MatrixCursor
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.conversations.SuccessResult
import app.messages.ConversationParticipantKey
import app.messages.SwitchAction
import app.resources2.ViewIds
import com.twilio.conversations.ConversationsService
import com.twilio.conversations.Message
import helpers.BackendJobTest
import helpers.ConversationsSetup
import io.n2go.app.BaseApp
import io.n2go.app.widget.NumberSelectorComponent
import io.n2go.domain.models.CreateConversationModel
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.requests.CreateConversationRequest
import java.io.ByteArrayInputStream
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows

/**
 * Text messages: a signed-up user with a bought SMS number (picked as the conversation list picks
 * it, its Conversations client connected as the screens connect it) opens MessagesActivity for a
 * contact number the backend opened a conversation with, types a message and sends it; the message
 * goes through the Conversations service and stays in the list, and the contact's reply joins it;
 * a message deleted from the list leaves the conversation too, a picked picture goes out as media
 * and opens in the image viewer, and a held record button sends a voice message.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesTest : BackendJobTest() {
    private fun signUpWithANumber(): NumbersModel {
        val signup = signedIn()
        buyNumbers()
        NumberSelectorComponent(RuntimeEnvironment.getApplication(), null).selectNumber(backendNumbers(signup.userId), true)
        return BaseApp.preferences.currentSelectedNumber!!
    }

    /**
     * Opens MessagesActivity on a conversation the backend opened between the user's number and
     * [contactNumber], once the number's Conversations client is connected.
     */
    private fun openConversationWith(contactNumber: String): Pair<NumbersModel, MessagesActivity> {
        val number = signUpWithANumber()
        // As BaseFragment.updateTwilioConversationListener does for the selected number.
        var connected = false
        GlobalScope.launch(Dispatchers.Main) {
            SwitchAction.getInstance().setupClient(number)
            ConversationsSetup.register(SwitchAction.getInstance().getConversationsClient())
            connected = true
        }
        idleUntil { connected }
        assertTrue("client connected for ${number.phoneNumber}", connected)

        val created = runBlocking {
            client.createConversation(CreateConversationRequest(number.phoneNumber, contactNumber))
        }
        val sid = (created as SuccessResult<CreateConversationModel>).data.conversationSid
        val intent = Intent(RuntimeEnvironment.getApplication(), MessagesActivity::class.java)
            .putExtra("conversationExtra", ConversationParticipantKey(sid, contactNumber, null))
        val activity = Robolectric.buildActivity(MessagesActivity::class.java, intent).setup().get()
        idleUntil { activity.conversation != null && activity.messagesAdapter != null }
        assertEquals(sid, activity.conversation?.sid)
        return number to activity
    }

    /** The messages the Conversations service holds for the screen's conversation. */
    private fun serviceMessages(activity: MessagesActivity): List<Message> {
        var held: List<Message>? = null
        activity.conversation!!.getLastMessages(100) { messages -> held = messages }
        idleUntil { held != null }
        return held!!
    }

    @Test
    fun aSentTextGoesThroughTheConversationAndStaysInTheList() {
        val contactNumber = "+12025550123"
        val (number, activity) = openConversationWith(contactNumber)
        val sid = activity.conversation!!.sid

        // With nothing to send the record button stands in place of send; typed text brings send back.
        fun buttons() = activity.binding.btnRecordAudio.visibility to activity.binding.imgSendMessage.visibility
        assertEquals(View.VISIBLE to View.GONE, buttons())
        activity.binding.etMessageInput.setText("Hello there")
        assertEquals(View.INVISIBLE to View.VISIBLE, buttons())
        activity.binding.imgSendMessage.performClick()
        idleUntil { activity.items.any { it.messageBody == "Hello there" } }
        ConversationsService.shared().postMessage(sid, contactNumber, "Hi back")
        idleUntil { activity.items.any { it.messageBody == "Hi back" } }

        assertEquals("", activity.binding.etMessageInput.text.toString())
        assertEquals(listOf("Hello there", "Hi back"), serviceMessages(activity).map { it.messageBody })
        val shown = activity.items.map { it.participant.identity to it.messageBody }
        println("messages: $shown")
        assertEquals(listOf(number.phoneNumber to "Hello there", contactNumber to "Hi back"), shown)
        // The list lays its rows out, the reply's text among them.
        assertTrue(activity.binding.recyclerMessages.texts().contains("Hi back"))
    }

    /**
     * A message picked by a long press and deleted leaves the conversation and the list; a reply
     * that arrives while it is picked (its row bound) leaves the pick as it is.
     */
    @Test
    fun aDeletedMessageLeavesTheConversationAndTheList() {
        val contactNumber = "+12025550124"
        val (_, activity) = openConversationWith(contactNumber)
        val sid = activity.conversation!!.sid
        ConversationsService.shared().postMessage(sid, contactNumber, "Call me")
        idleUntil { activity.items.count { it.sid.isNotEmpty() } == 1 }

        val list = activity.binding.recyclerMessages
        layOut(list)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.texts().contains("Call me") }
        row.allViews().first { it.isLongClickable }.performLongClick()
        idleUntil { activity.binding.groupDeleteMessage.visibility == View.VISIBLE }
        ConversationsService.shared().postMessage(sid, contactNumber, "Never mind")
        idleUntil { activity.items.count { it.sid.isNotEmpty() } == 2 }
        layOut(list)
        assertEquals(View.VISIBLE, activity.binding.groupDeleteMessage.visibility)
        activity.binding.imgDeleteMessage.performClick()
        idleUntil { activity.items.none { it.messageBody == "Call me" } }

        assertEquals(listOf("Never mind"), activity.items.map { it.messageBody })
        assertEquals(listOf("Never mind"), serviceMessages(activity).map { it.messageBody })
        assertTrue(list.texts().contains("Never mind"))
        assertTrue(!list.texts().contains("Call me"))
    }

    /** A picture picked from the gallery goes out as a media message of the conversation. */
    @Test
    fun aPickedPictureIsSentAsAMediaMessage() {
        val (_, activity) = openConversationWith("+12025550125")
        val picture = File(RuntimeEnvironment.getApplication().filesDir, "photo.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }

        activity.binding.imgAttachGalleryImage.performClick()
        val pick = Shadows.shadowOf(activity).nextStartedActivityForResult
        Shadows.shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        idleUntil { activity.items.isNotEmpty() }
        val media = serviceMessages(activity)

        assertEquals(1, media.size)
        assertTrue(media.single().hasMedia())
        assertEquals(64L, media.single().mediaSize)
        assertTrue(activity.items.single().hasMedia)
    }

    /** The camera attach hands a camera app a file it can write; the photo taken goes out as media. */
    @Test
    fun aPhotoTakenWithTheCameraIsSentAsAMediaMessage() {
        val (_, activity) = openConversationWith("+12025550128")
        // A camera app on the device.
        val camera = ComponentName("camera.test", "camera.test.Camera")
        Shadows.shadowOf(activity.packageManager).addActivityIfNotPresent(camera)
        Shadows.shadowOf(activity.packageManager).addIntentFilterForActivity(camera,
            IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })

        activity.binding.imgAttachCameraImage.performClick()
        val capture = Shadows.shadowOf(activity).nextStartedActivityForResult
        val output = capture.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("io.n2go.app.provider", output.authority)
        // The camera app writes the photo through the uri it was given.
        activity.contentResolver.openOutputStream(output)!!.use { it.write(ByteArray(48)) }
        Shadows.shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null)
        idleUntil { activity.items.isNotEmpty() }

        assertEquals(48L, serviceMessages(activity).single().mediaSize)
    }

    /** Holding the record button records a voice message; letting go sends it to the conversation. */
    @Test
    fun aHeldRecordButtonSendsAVoiceMessage() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val (_, activity) = openConversationWith("+12025550126")
        val button = activity.binding.btnRecordAudio
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        // What the microphone recorded into the recorder's file (Robolectric's recorder writes none).
        activity.pendingFile!!.writeBytes(ByteArray(32))
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        button.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 0f, 0f, 0))
        idleUntil { activity.items.isNotEmpty() }

        val sent = serviceMessages(activity).single()
        assertEquals("audio/3gpp" to 32L, sent.mediaType to sent.mediaSize)
    }

    /** A picture sent from the gallery opens in the image viewer, which shows it. */
    @Test
    fun aSentPictureOpensInTheImageViewer() {
        val (_, activity) = openConversationWith("+12025550127")
        val opened = sendFromGalleryAndOpen(activity, "content://gallery.test/images/7", "beach.png", ByteArray(64) { it.toByte() }) {
            activity.items.isNotEmpty()
        }
        assertEquals(ImageVideoActivity::class.java.name, opened?.component?.className)
        // The viewer gets the picture's preview, as the list row shows it.
        val preview = activity.items.single().mediaFile!!
        assertTrue(preview.isNotEmpty())
        assertEquals(preview, opened!!.getStringExtra("imageBitmapExtra"))
        val viewer = Robolectric.buildActivity(ImageVideoActivity::class.java, opened).setup().get()
        val shown = (viewer as Activity).findViewById<ImageView>(ViewIds.img_chat_zoomed)!!
        idleUntil { shown.drawable is BitmapDrawable }
        assertTrue(shown.drawable is BitmapDrawable)
    }

    /** A video sent from the gallery opens in the video viewer with its URL once the conversation holds it. */
    @Test
    fun aSentVideoOpensInTheVideoViewer() {
        val (_, activity) = openConversationWith("+12025550130")
        val opened = sendFromGalleryAndOpen(activity, "content://gallery.test/video/3", "clip.mp4", ByteArray(80)) {
            activity.items.singleOrNull()?.sid?.isNotEmpty() == true
        }
        assertEquals(ImageVideoActivity::class.java.name, opened?.component?.className)
        assertTrue(opened!!.getStringExtra("videoUrlExtra")!!.isNotEmpty())
    }

    /** The contact's typing row goes when the typing ends; the messages it sent meanwhile stay in the list. */
    @Test
    fun theTypingRowGoesWhenTheContactStopsTypingAndItsMessagesStay() {
        val contactNumber = "+12025550129"
        val (_, activity) = openConversationWith(contactNumber)
        val sid = activity.conversation!!.sid
        val list = activity.binding.recyclerMessages
        ConversationsService.shared().setTyping(sid, contactNumber, true)
        idleUntil { activity.displayItems.any { it.isTyping } }
        val sent = listOf("On my way", "Ten minutes", "Parking now")
        sent.forEach { ConversationsService.shared().postMessage(sid, contactNumber, it) }
        idleUntil { activity.items.size == 3 }
        // The rows are on screen while the contact still types.
        layOut(list)
        ConversationsService.shared().setTyping(sid, contactNumber, false)
        idleUntil { activity.displayItems.none { it.isTyping } }
        layOut(list)

        assertEquals(sent, list.texts().filter { it in sent })
        assertEquals(null, list.findViewById<View>(ViewIds.loading_dots_other_user))
    }

    /**
     * Picks [name] ([bytes], at [uri]) in the gallery; once [sent] holds, taps the last row of the
     * list and returns the screen it started, or null.
     */
    private fun sendFromGalleryAndOpen(activity: MessagesActivity, uri: String, name: String, bytes: ByteArray, sent: () -> Boolean): Intent? {
        val picked = Uri.parse(uri)
        registerQueryProvider(picked.authority!!) {
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(name)) }
        }
        Shadows.shadowOf(activity.contentResolver).registerInputStream(picked, ByteArrayInputStream(bytes))
        activity.binding.imgAttachGalleryImage.performClick()
        val pick = Shadows.shadowOf(activity).nextStartedActivityForResult
        Shadows.shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picked))
        idleUntil(sent)

        val list = activity.binding.recyclerMessages
        layOut(list)
        list.getChildAt(list.childCount - 1).allViews().first { it.hasOnClickListeners() }.performClick()
        idleUntil { Shadows.shadowOf(activity).peekNextStartedActivity() != null }
        return Shadows.shadowOf(activity).nextStartedActivity
    }

    private fun View.allViews(): List<View> =
        if (this is ViewGroup) listOf(this) + (0 until childCount).flatMap { getChildAt(it).allViews() } else listOf(this)

    private fun View.texts(): List<String> = if (this is ViewGroup) {
        (0 until childCount).flatMap { getChildAt(it).texts() }
    } else {
        listOfNotNull((this as? TextView)?.text?.toString())
    }
}
