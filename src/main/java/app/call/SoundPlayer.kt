/*
 * Loads two sounds into a one-stream SoundPool when constructed and tracks playback state for
 * them. The volume is read once at construction. The load listener is set before both loads, so it
 * receives their completion events. stopSound stops the stored stream only while isPlaying is
 * true.
 */
package app.call

import android.content.Context
import android.media.AudioManager
import android.media.SoundPool
import app.resources2.StringRes

class SoundPlayer constructor(context: Context) {

    var soundPool: SoundPool?
    val incomingSoundId: Int
    val disconnectSoundId: Int
    /**
     * Stream id returned by SoundPool.play; stop needs this id, not a sound id.
     */
    var streamId: Int = 0
    val volumeLevel: Float

    var isPlaying: Boolean = false
    @JvmField
    var isLooping: Boolean = false
    @JvmField
    var isEnabled: Boolean = false

    init {
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Current music volume divided by its maximum, giving a fraction from 0 to 1. For example,
        // level 6 of 15 gives 0.4.
        volumeLevel = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat() / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        // A maxStreams value of 1 allows only one sound to play at a time.
        val pool = SoundPool(1, AudioManager.STREAM_MUSIC, 0)
        soundPool = pool
        pool.setOnLoadCompleteListener(SoundLoadListener(this))
        incomingSoundId = soundPool!!.load(context, StringRes.incoming, 1)
        disconnectSoundId = soundPool!!.load(context, StringRes.disconnect, 1)
    }

    fun stopSound() {
        // This guard makes a repeat call a no-op once the flag has been cleared.
        if (isPlaying) {
            soundPool!!.stop(streamId)
            isPlaying = false
        }
    }

    companion object {
        @JvmField
        var instance: SoundPlayer? = null
    }
}
