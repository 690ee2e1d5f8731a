package app.messages

import app.resources2.DrawableRes
import app.resources2.StringIds
import app.helpers.showToast
import app.helpers.setInvisible
import app.helpers.setVisibleOnMainThread
import kotlinx.coroutines.launch

/**
 * Toggles audio for the tapped row: another row resets the player, the selected row pauses,
 * resumes or starts.
 */
suspend fun MessagesAdapter.playPauseAudio(holder: MessagesAdapter.ViewHolder) {
    // A row without a message does nothing.
    val item = messages[holder.adapterPosition].message ?: return
    val binding = holder.binding

    val audioUrl = sendMessage(item, item.index)
    // With no URL, group chats report the audio as still uploading and direct chats as
    // unavailable.
    if (audioUrl == null) {
        val msg = binding.imgPausePlayAudioMessageCurrentUser.context.getString(
            if (isGroupChat) {
                StringIds.io_n2go_app_messages_uploadingAudio
            } else {
                StringIds.io_n2go_app_messages_mediaNotAvailable
            }
        )
        showToast(binding.imgPausePlayAudioMessageCurrentUser.context, msg)
        return
    }

    val playPauseButton = binding.imgPausePlayAudioMessageCurrentUser
    val seekBar = binding.seekbarCurrentUserAudio
    val progressBar = binding.progressCircularCurrentUser

    // The player reset runs in its own coroutine, so the selection updates without waiting for it.
    if (selectedIndex != holder.adapterPosition) {
        lifecycleScope.launch {
            resetPlayer(
                playPauseButton = playPauseButton,
                progressBar = progressBar,
                seekBar = seekBar,
                audioUrl = audioUrl
            )
        }
        if (selectedIndex == holder.adapterPosition) return
        selectedIndex = holder.adapterPosition
    } else {
        if (mediaPlayer?.isPlaying == true) {
            pausePosition = mediaPlayer?.currentPosition
            mediaPlayer?.pause()
            // Clearing the handler stops the queued progress updates while paused.
            handler.removeCallbacksAndMessages(null)
            playPauseButton.setImageResource(DrawableRes.ic_play)
            return
        } else if (mediaPlayer != null && mediaPlayer?.isPlaying == false) {
            // Resume from the position stored when playback was paused
            mediaPlayer?.seekTo(pausePosition ?: 0)
            mediaPlayer?.start()
            playPauseButton.setImageResource(DrawableRes.ic_pause)
        } else {
            // The button stays hidden and the spinner shows until playAudio has the stream ready.
            playPauseButton.setInvisible()
            progressBar.setVisibleOnMainThread()
            playAudio(
                audioUrl = audioUrl,
                playPauseButton = playPauseButton,
                seekBar = seekBar,
                progressBar = progressBar
            )
            if (selectedIndex == holder.adapterPosition) return
            selectedIndex = holder.adapterPosition
        }
    }
    notifyDataSetChanged()
}
