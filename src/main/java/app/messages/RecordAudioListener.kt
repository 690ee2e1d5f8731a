package app.messages

import com.devlomi.record_view.OnRecordListener
import io.n2go.app.features.home.messages.MessagesActivity

/**
 * The voice message gesture of the messages screen: pressing the record button records into a new
 * file in the cache directory, letting go sends it as an audio message, and a cancelled or too
 * short gesture drops it.
 */
class RecordAudioListener(private val activity: MessagesActivity) : OnRecordListener {

    override fun onStart() {
        AttachmentFileAction(0, activity.cacheDir, activity).invoke()
        MessagesActivityAction(activity, 3).invoke()
    }

    override fun onFinish(recordTime: Long, limitReached: Boolean) {
        // Without a connection nothing was recorded (action 3), so nothing is sent.
        if (activity.stateLazy.value.recorder == null) return
        stopRecorder()
        val file = activity.pendingFile ?: return
        if (file.exists()) {
            activity.sendMediaMessage(file, "audio/3gpp", file.name, null)
        }
    }

    override fun onCancel() {
        discard()
    }

    /** The user only tapped: the recording is dropped and the hold-to-record hint shown. */
    override fun onLessThanSecond() {
        discard()
        MessagesActivityAction(activity, 4).invoke()
    }

    private fun discard() {
        stopRecorder()
        activity.pendingFile?.delete()
    }

    /** stop throws when the recorder got no data; the recorder is released all the same. */
    private fun stopRecorder() {
        try {
            activity.stateLazy.value.reset()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }
}
