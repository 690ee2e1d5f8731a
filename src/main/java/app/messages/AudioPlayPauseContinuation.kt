/*
 * Toggles audio playback for a message row: it gets a URL from sendMessage, compares the row with
 * selectedIndex, and then resets the player for a new row, pauses, resumes, or starts playback
 * through playAudio. The adapter's mediaPlayer, anchorPosition, handler and selectedIndex carry
 * the playback state from one tap to the next, and most paths end with notifyDataSetChanged.
 */
package app.messages

import app.resources2.DrawableRes
import app.resources2.StringIds
import app.helpers.showToast
import app.helpers.setInvisible
import app.helpers.setVisibleOnMainThread
import android.widget.ProgressBar
import android.widget.SeekBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun MessagesAdapter.playPauseAudio(holder: MessageViewHolder) {
    val item = messages[holder.adapterPosition].message ?: return
    val binding = holder.binding

    val audioUrl = sendMessage(item, item.index)
    // A null URL ends the tap with a toast: group chats get the uploading message and other chats
    // get the media-not-available message.
    if (audioUrl == null) {
        val msg = binding.iconView.context.getString(
            if (isGroupChat) {
                StringIds.io_n2go_app_messages_uploadingAudio
            } else {
                StringIds.io_n2go_app_messages_mediaNotAvailable
            }
        )
        showToast(binding.iconView.context, msg)
        return
    }

    val playPauseButton = binding.iconView
    // These casts assume the row's label and badge views are a SeekBar and a ProgressBar; any
    // other view type throws here.
    val seekBar = binding.labelView as SeekBar
    val progressBar = binding.badgeView as ProgressBar

    // A tap on a different row launches the reset coroutine with this URL; if selectedIndex
    // already points at this row after the launch, the method returns without refreshing the list.
    if (selectedIndex != holder.adapterPosition) {
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(
            block = ResetAudioPlayerContinuation(this, playPauseButton, progressBar, seekBar, audioUrl, null)
                as suspend CoroutineScope.() -> Unit
        )
        if (selectedIndex == holder.adapterPosition) return
        selectedIndex = holder.adapterPosition
    } else {
        // Pausing stores the current position in anchorPosition, clears every pending handler
        // callback and message, and returns without a list refresh.
        if (mediaPlayer?.isPlaying == true) {
            anchorPosition = mediaPlayer?.currentPosition
            mediaPlayer?.pause()
            handler.removeCallbacksAndMessages(null)
            playPauseButton.setImageResource(DrawableRes.ic_play)
            return
        } else if (mediaPlayer != null && mediaPlayer?.isPlaying == false) {
            // Resume from the position stored when playback was paused
            mediaPlayer?.seekTo(anchorPosition ?: 0)
            mediaPlayer?.start()
            playPauseButton.setImageResource(DrawableRes.ic_pause)
        } else {
            // When there is no player yet, the button is hidden behind the progress bar while
            // playAudio prepares the URL.
            playPauseButton.setInvisible()
            progressBar.setVisibleOnMainThread()
            MessagesAdapter.playAudio(this, audioUrl, playPauseButton, seekBar, progressBar)
            if (selectedIndex == holder.adapterPosition) return
            selectedIndex = holder.adapterPosition
        }
    }
    notifyDataSetChanged()
}

/** Runs [playPauseAudio] in the adapter's lifecycleScope; MessageClickListener calls it. */
fun MessagesAdapter.launchPlayPause(holder: MessageViewHolder) {
    lifecycleScope.launch { playPauseAudio(holder) }
}
