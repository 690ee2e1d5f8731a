package app.recents

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Environment
import app.binding.AudioItemBinding
import app.helpers.runSafely
import kotlin.jvm.internal.Ref

/**
 * idRef is read when the broadcast arrives, so a download id written into it after construction is
 * still matched.
 */
class DownloadCompleteReceiver(
    val idRef: Ref.LongRef,
    val adapter: RecordingsAdapter,
    val holder: RecentAudioViewHolder,
    val binding: AudioItemBinding,
    private val fileName: String
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        //Fetching the download id received with the broadcast
        val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        //Checking if the received broadcast is for our enqueued download by matching download id
        if (idRef.element == id) {
            adapter.notifyDataSetChanged()

            // Must match the public music directory and file name the download was saved to.
            val fullPath = Environment.getExternalStorageDirectory().toString() + "/" + Environment.DIRECTORY_MUSIC + "/" + fileName

            runSafely { holder.playOrDownload(binding, fullPath) }
        }
    }
}
