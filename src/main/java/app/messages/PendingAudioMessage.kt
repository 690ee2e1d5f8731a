package app.messages

import android.media.MediaRecorder

/**
 * The voice message being recorded on the messages screen: the recorder, created and configured
 * on the first recording and reused for the next ones, until reset.
 */
class PendingAudioMessage {
    var recorder: MediaRecorder? = null

    /**
     * Stops the recording and releases the recorder, so the next recording builds a new one. stop
     * throws IllegalStateException when nothing is being recorded; the recorder is released anyway.
     */
    fun reset() {
        val current = recorder ?: return
        recorder = null
        try {
            current.stop()
        } finally {
            current.release()
        }
    }
}
