/*
 * Handles a tap on an audio message row. It reads the tapped item, asks sendMessage for a playable
 * path, and shows a toast when none comes back. For the row already in selectedIndex it pauses,
 * resumes or starts playback. For any other row it launches ResetAudioPlayerContinuation and makes
 * that row selected. The adapter's mediaPlayer, anchorPosition, handler and selectedIndex carry
 * playback state between taps, and notifyDataSetChanged redraws the rows.
 */
package app.messages

import android.content.Context
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import app.helpers.setInvisible
import app.helpers.setVisibleOnMainThread
import app.helpers.showToast
import app.resources2.DrawableRes
import app.resources2.StringIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun MessagesAdapter.AudioClickCoroutine(holder: MediaItemViewHolder) {
    val html = holder.adapterPosition.let {
        // The cast requires the row at this position to hold a MessageItem; any other type throws
        // ClassCastException.
        val item: MessageItem = messages[it] as MessageItem

        return@let item.message
    } ?: return

    val path: String?

    val index = sendMessage(html, html.index)

    if (index == null) {
        path = null
    } else {
        path = index
    }

    if (path == null) {
        val context: Context = (holder.binding.subtitleView as ImageView).context

        var resId: Int

        // With no path, group chats get the uploading message and other chats get the
        // not-available message.
        if (isGroupChat) {
            resId = StringIds.io_n2go_app_messages_uploadingAudio
        } else {
            resId = StringIds.io_n2go_app_messages_mediaNotAvailable
        }

        showToast(context, context.getString(resId))

        return
    }

    if (selectedIndex == holder.adapterPosition) {
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            // The saved position lets the resume branch below seek back to where playback stopped.
            anchorPosition = mediaPlayer!!.getCurrentPosition()
            mediaPlayer!!.pause()
            // Clearing every callback and message stops whatever was posted to the handler during
            // playback.
            handler.removeCallbacksAndMessages(null)

            (holder.binding.subtitleView as ImageView).setImageResource(DrawableRes.ic_play)

            return
        }
        if (mediaPlayer != null && !mediaPlayer!!.isPlaying) {
            // With no saved position, playback restarts from 0.
            mediaPlayer!!.seekTo(anchorPosition ?: 0)
            mediaPlayer!!.start()

            (holder.binding.subtitleView as ImageView).setImageResource(DrawableRes.ic_pause)
            notifyDataSetChanged()
            return
        }

        // Reached when this row is selected but there is no player: the icon is hidden and the
        // progress bar shown while playAudio starts the path.
        setInvisible(holder.binding.subtitleView as ImageView)
        setVisibleOnMainThread(holder.binding.valueView as ProgressBar)

        MessagesAdapter.playAudio(
            this,
            path,
            holder.binding.subtitleView as ImageView,
            holder.binding.control as SeekBar,
            holder.binding.valueView as ProgressBar
        )

        return
    } else {
        val imageView = holder.binding.subtitleView as ImageView
        val seekBar = holder.binding.control as SeekBar
        val progressBar = holder.binding.valueView as ProgressBar

        // Tapping a different row hands its views and path to ResetAudioPlayerContinuation in
        // lifecycleScope.
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(
            block = ResetAudioPlayerContinuation(this, imageView, progressBar, seekBar, path, null)
                as suspend CoroutineScope.() -> Unit
        )

        if (selectedIndex == holder.adapterPosition) {
            return
        }

        // Once this row is selected, its next tap takes the pause or resume branch above.
        selectedIndex = holder.adapterPosition
    }

    notifyDataSetChanged()
}

/** Runs [AudioClickCoroutine] in the adapter's lifecycleScope; ItemClickListener calls it. */
fun MessagesAdapter.launchAudioClick(holder: MediaItemViewHolder) {
    lifecycleScope.launch { AudioClickCoroutine(holder) }
}
