/*
 * Binds and drives one audio row of RecordingsAdapter. playOrDownload looks in the public Music
 * directory for a file named after the URL's last path segment. When that file exists it is handed
 * to ListItemBinder. Otherwise downloadRecording enqueues a DownloadManager request to that same
 * location, with a DownloadCompleteReceiver registered to hear when it ends. The companion helpers
 * switch between the call and recording groups and between the play and pause icons, and
 * RecordingsAdapter.onBindViewHolder uses them too.
 */
package app.recents

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.AudioItemBinding
import app.compat.ReceiverCompat
import app.helpers.formatRelativeDate
import app.helpers.dpToPx
import app.helpers.rotateImage
import app.helpers.runSafely
import app.helpers.setGone
import app.helpers.setInvisible
import app.helpers.setVisibleOnMainThread
import app.ui.click.ClickDispatcher
import app.resources2.DrawableRes
import app.support.ListItemBinder
import io.n2go.domain.models.RecordingsRecentsModel
import java.io.File
import java.util.Date
import kotlin.jvm.internal.Ref

class RecentAudioViewHolder(val adapter: RecordingsAdapter, val binding: AudioItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun downloadRecording(binding: AudioItemBinding, s: String) {
        // When downloads are blocked, the adapter's onDownloadBlocked callback runs and the row
        // returns to its idle look, with the play icon shown and the spinner hidden.
        if (!adapter.canDownload) {
            adapter.onDownloadBlocked.invoke()
            showPlayIcon(binding)
            binding.progressCircularAudio.setGone()
            return
        }
        // The receiver is built before enqueue assigns the id, so it reads the id through this
        // shared LongRef rather than a copied value.
        val downloadId = Ref.LongRef()
        val fileName = s.substring(s.lastIndexOf("/") + 1, s.length)
        val downloadCompleteReceiver =
            DownloadCompleteReceiver(downloadId, adapter, this, binding, fileName)
        val nameView = binding.tvNameContactRecent

        // From API 33 the receiver is registered through ReceiverCompat with the adapter's
        // activity; below that, with the name view's context. The catch block must unregister on
        // the same object, so both branches have to stay paired.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.registerReceiver(
                adapter.activity,
                downloadCompleteReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        } else {
            nameView.context.registerReceiver(
                downloadCompleteReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        }
        try {
            val downloadManager = nameView.context.getSystemService(
                Context.DOWNLOAD_SERVICE
            ) as DownloadManager
            val uri = Uri.parse(s)
            val request = DownloadManager.Request(uri)
            // Wi-Fi and mobile data are allowed, but the next line rules out roaming.
            request.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI
                        or DownloadManager.Request.NETWORK_MOBILE
            )
            request.setAllowedOverRoaming(false)
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_MUSIC, fileName
            )

            request.allowScanningByMediaScanner()
            // Each setNotificationVisibility call overwrites the request's setting, so
            // VISIBILITY_HIDDEN is the value in effect.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)

            downloadId.element = downloadManager.enqueue(request)
        } catch (e: Exception) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                adapter.activity.unregisterReceiver(downloadCompleteReceiver)
            } else {
                nameView.context.unregisterReceiver(downloadCompleteReceiver)
            }
            throw e
        }
    }

    fun playOrDownload(recordingsItemView: AudioItemBinding, s: String) {
        try {
            val fileName = s.substring(s.lastIndexOf("/") + 1, s.length)
            // This path must match the destination set in downloadRecording, the public Music
            // folder plus the same file name, so a finished download is found here on the next
            // tap.
            val filePath =
                "${Environment.getExternalStorageDirectory()}/${Environment.DIRECTORY_MUSIC}/$fileName"
            if (File(filePath).exists()) runSafely(ListItemBinder(adapter, recordingsItemView, filePath, this))
            else downloadRecording(recordingsItemView, s)
        } catch (e: Exception) {
            // Any exception thrown in the try block falls back to downloading.
            downloadRecording(recordingsItemView, s)
        }
    }

    fun bindCallRecent(binding: AudioItemBinding) {
        // adapterPosition is NO_POSITION (-1) while the holder is unbound or pending, and this
        // check stops the recordings lookup below from going out of range.
        if (adapterPosition !in adapter.recordings.indices) return
        binding.imgRecentCall.apply {
            rotateImage(this, 0f, 90f, 250)
        }
        binding.groupCallRecentRecording.setVisibleOnMainThread()
        // Invisible keeps the call group's layout space while the recording group shows.
        // showCallRecentIcons reverses this by hiding the recording group with gone.
        binding.groupCallRecent.setInvisible()
        binding.tvTimeRecentRecording.apply {
            bindStartTime(this, adapter.recordings[adapterPosition])
        }
    }

    init {
        // Codes 0 to 3 tell RecentAudioClickListener which view was tapped, and each view gets its
        // own listener instance bound to this holder.
        itemView.setOnClickListener(RecentAudioClickListener(binding, this, 0))

        binding.apply {
            tvNameContactRecent.setOnClickListener(RecentAudioClickListener(binding, this@RecentAudioViewHolder, 1))
            tvTimeRecentRecording.setOnClickListener(RecentAudioClickListener(binding, this@RecentAudioViewHolder, 2))
            imgRecentCall.setOnClickListener(RecentAudioClickListener(binding, this@RecentAudioViewHolder, 3))
            imgDeleteRecording.setOnClickListener(ClickDispatcher(adapter, 20, this@RecentAudioViewHolder))
            img15secBack.setOnClickListener(SeekClickListener(adapter, 0))
            img15secForward.setOnClickListener(SeekClickListener(adapter, 1))
            imgRecordingPlayPause.setOnClickListener(
                MultiClickListener(adapter, this@RecentAudioViewHolder, binding, 0)
            )
        }
    }

    companion object {
        const val TYPE_AUDIO = 0

        @JvmStatic
        fun showCallRecentIcons(binding: AudioItemBinding) {
            binding.imgRecentCall.apply {
                rotateImage(this, 90f, 0f, 250)
            }
            binding.groupCallRecentRecording.setGone()
            binding.groupCallRecent.setVisibleOnMainThread()
        }

        @JvmStatic
        fun bindStartTime(textView: TextView, item: RecordingsRecentsModel) {
            // Only the hiding case changes visibility; the text branch leaves the view's
            // visibility as it already is.
            if (item.isDateNotNull(item.startTime)) {
                textView.text = formatRelativeDate(textView.context, Date(item.startTime), false)
            } else {
                textView.setGone()
            }
        }

        @JvmStatic
        fun showPauseIcon(binding: AudioItemBinding) {
            binding.imgRecordingPlayPause.setVisibleOnMainThread()
            binding.imgRecordingPlayPause.setPadding(0, 0, 0, 0)
            binding.imgRecordingPlayPause.setImageResource(DrawableRes.ic_pause_recording)
        }

        @JvmStatic
        fun showPlayIcon(binding: AudioItemBinding) {
            binding.imgRecordingPlayPause.setVisibleOnMainThread()
            val padding = 4.dpToPx(binding.imgRecordingPlayPause.context)
            binding.imgRecordingPlayPause.setPadding(padding, padding, padding, padding)
            binding.imgRecordingPlayPause.setImageResource(DrawableRes.ic_play_recording)
        }
    }
}
