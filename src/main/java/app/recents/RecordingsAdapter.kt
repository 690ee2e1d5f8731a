/*
 * Lists recordings in a RecyclerView, one RecentAudioViewHolder per item, and holds playback state
 * shared by all rows: one MediaPlayer, the playing row's index and a Handler for posted tasks.
 * onCreateViewHolder inflates the row and builds an AudioItemBinding, throwing a
 * NullPointerException that names the first missing view. onBindViewHolder fills in the name,
 * duration and time for each row. It gives the playing row an enabled seek bar plus a posted
 * update task, and resets every other row to idle. updateRecordings keeps playingPosition in step
 * with the list after a removal, and onViewRecycled clears it when the playing row is recycled.
 */
package app.recents

import android.app.Activity
import android.media.MediaPlayer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding.AudioItemBinding
import app.callbacks2.DispatchFunction
import app.dispatch.TaskDispatcher
import app.helpers.rotateImage
import app.helpers.runSafely
import app.helpers.splitDuration
import app.resources2.LayoutRes
import app.resources2.ViewIds
import app.support.ListItemBinder
import app.views.ViewFinder
import io.n2go.domain.models.ContactModel
import io.n2go.domain.models.RecordingsRecentsModel
import kotlin.jvm.internal.Ref

/**
 * activity is kept as a plain Activity for receiver registration in RecentAudioViewHolder, which
 * also reads canDownload and onDownloadBlocked before starting any download.
 */
class RecordingsAdapter(
    var recordings: List<RecordingsRecentsModel>,
    val phoneNumber: String,
    val contacts: Map<String?, ContactModel?>,
    val recentsClickListener: RecentsView,
    activity: FragmentActivity,
    val onRecordingAction: () -> Unit,
    val onDownloadBlocked: () -> Unit,
    val canDownload: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One player shared by every row; releasePlayer does nothing while it is null.
     */
    @JvmField var mediaPlayer: MediaPlayer? = null
    val activity: Activity = activity
    @JvmField var selectedPosition: Int? = 0


    /**
     * Handler() with no arguments binds to the looper of the constructing thread, so the adapter
     * must be created on a thread that has one, normally the main thread. onBindViewHolder posts
     * its update task here.
     */
    val handler = Handler()
    /**
     * Index of the row whose recording is playing, or NO_POSITION (-1) when none is playing;
     * onBindViewHolder compares it with holder.adapterPosition.
     */
    var playingPosition = RecyclerView.NO_POSITION

    /**
     * With a player present, DispatchFunction code 28 runs through runSafely; otherwise nothing
     * happens.
     */
    fun releasePlayer() {
        if (mediaPlayer != null) {
            runSafely(DispatchFunction(28, this))
        }
    }

    /**
     * The list passed in must already lack the item that was at position, because
     * notifyItemRemoved tells the RecyclerView that exactly one row went away there.
     */
    fun updateRecordings(
        position: Int, recordings: List<RecordingsRecentsModel>
    ) {

        this.recordings = recordings
        // For example, with row 5 playing, a removal at 2 moves it to 4, a removal at 5 clears it
        // and a removal at 7 leaves it at 5. NO_POSITION (-1) is never greater than a valid
        // position, so it stays unchanged.
        if (playingPosition == position) {
            playingPosition = RecyclerView.NO_POSITION
        } else if (playingPosition > position) {
            playingPosition--
        }
        notifyItemRemoved(position)
        // onRecordingAction runs only when the last recording has been removed.
        if (recordings.isEmpty()) onRecordingAction()
    }

    override fun getItemCount() = recordings.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only RecentAudioViewHolder instances.
        val holder = (viewHolder as RecentAudioViewHolder)
        val recording = recordings[position]
        val binding = holder.binding
        val (hour, minute, second) = splitDuration(recording.duration)
        // Hours are shown only when positive. For example, hour 0, minute 12 and second 45 give
        // "12:45", while hour 1 gives "1:12:45".
        val formattedDuration = if (hour > 0) {
            "$hour:$minute:$second"
        } else {
            "$minute:$second"
        }
        // The contact holder is filled by ListItemBinder code 4 when the recording's contact is
        // empty. Otherwise it is taken directly from recording.contact, whose fullName also
        // becomes the row's name.
        val contact = Ref.ObjectRef<ContactModel?>()
        if (recording.contact.isContactEmpty()) {
            runSafely(ListItemBinder(recording, holder.adapter, contact, binding, 4))
        } else {
            val recordingContactModel = recording.contact
            contact.element = recordingContactModel
            binding.tvNameContactRecent.text = recordingContactModel?.fullName
        }

        val recordingContact = contact.element

        // tvCountryRecent shows the formatted duration, the same text that idle rows also put in
        // tvRecentAudioDuration.
        with(binding.tvCountryRecent) {
            text = formattedDuration
        }
        RecentAudioViewHolder.bindStartTime(
            binding.tvTimeRecent,
            recording
        )
        val holderAdapter = holder.adapter
        // Playback is matched against holder.adapterPosition, not against the position argument.
        if (holderAdapter.playingPosition == holder.adapterPosition) {
            // The pause icon is not forced while the spinner is visible, so a loading row keeps
            // its spinner.
            if (binding.progressCircularAudio.visibility != View.VISIBLE) {
                RecentAudioViewHolder.showPauseIcon(binding)
            }

            with(binding.seekbarCurrentUserAudio) {
                isEnabled = true
                // The seek bar's range is the player's duration, or 0 when no player exists.
                max = holderAdapter.mediaPlayer?.duration ?: 0
                val mRunnable = TaskDispatcher(holderAdapter, 26, binding)
                // TaskDispatcher code 26 is posted with zero delay, so it runs on a later pass of
                // the handler's looper rather than inside the bind.
                holderAdapter.handler.postDelayed(mRunnable, 0L)
                setOnSeekBarChangeListener(RecordingSeekBarListener(holderAdapter, 0))
            }
        } else {
            // Non-playing rows are reset explicitly, because a reused view may still show the
            // playing state of another item.
            RecentAudioViewHolder.showPlayIcon(binding)
            binding.seekbarCurrentUserAudio.apply {
                isEnabled = false
                progress = 0
            }
            binding.tvRecentCurrentAudioDuration.text = "00:00"
            binding.tvRecentAudioDuration.text = formattedDuration
        }
        // A zero-duration rotation snaps the arrow to the end angle that matches whichever group
        // is visible, so a reused view never shows a half-turned arrow.
        if (binding.groupCallRecentRecording.visibility == View.VISIBLE) {
            binding.imgRecentCall.apply {
                rotateImage(this, 0f, 90f, 0L)
            }
        } else {
            binding.imgRecentCall.apply {
                rotateImage(this, 90f, 0f, 0L)
            }
        }

    }

    /**
     * viewType is not read; every row uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutRes.item_recent_call_audio, parent, false)
        // Each child view is looked up in turn; the id of the first missing one is reported
        var id = ViewIds.constraint_recent_audio
        // constraint_recent_audio, both guidelines and both separators are only checked for
        // presence; they are not stored in the binding.
        if ((ViewFinder.findChildViewById(view, id) as ConstraintLayout?) != null) {
            id = ViewIds.group_call_recent
            val groupCallRecent = ViewFinder.findChildViewById(view, id) as Group?
            if (groupCallRecent != null) {
                id = ViewIds.group_call_recent_recording
                val groupCallRecentRecording = ViewFinder.findChildViewById(view, id) as Group?
                if (groupCallRecentRecording != null) {
                    id = ViewIds.guideline_vertical_33
                    if ((ViewFinder.findChildViewById(view, id) as Guideline?) != null) {
                        id = ViewIds.guideline_vertical_66
                        if ((ViewFinder.findChildViewById(view, id) as Guideline?) != null) {
                            id = ViewIds.img_15sec_back
                            val img15secBack = ViewFinder.findChildViewById(view, id) as ImageView?
                            if (img15secBack != null) {
                                id = ViewIds.img_15sec_forward
                                val img15secForward = ViewFinder.findChildViewById(view, id) as ImageView?
                                if (img15secForward != null) {
                                    id = ViewIds.img_delete_recording
                                    val imgDeleteRecording = ViewFinder.findChildViewById(view, id) as ImageView?
                                    if (imgDeleteRecording != null) {
                                        id = ViewIds.img_recent_call
                                        val imgRecentCall = ViewFinder.findChildViewById(view, id) as ImageView?
                                        if (imgRecentCall != null) {
                                            id = ViewIds.img_recording_play_pause
                                            val imgRecordingPlayPause =
                                                ViewFinder.findChildViewById(view, id) as ImageView?
                                            if (imgRecordingPlayPause != null) {
                                                id = ViewIds.progress_circular_audio
                                                val progressCircularAudio =
                                                    ViewFinder.findChildViewById(view, id) as ProgressBar?
                                                if (progressCircularAudio != null) {
                                                    id = ViewIds.seekbar_current_user_audio
                                                    val seekbarCurrentUserAudio =
                                                        ViewFinder.findChildViewById(view, id) as SeekBar?
                                                    if (seekbarCurrentUserAudio != null) {
                                                        id = ViewIds.tv_country_recent
                                                        val tvCountryRecent =
                                                            ViewFinder.findChildViewById(view, id) as TextView?
                                                        if (tvCountryRecent != null) {
                                                            id = ViewIds.tv_name_contact_recent
                                                            val tvNameContactRecent =
                                                                ViewFinder.findChildViewById(view, id) as TextView?
                                                            if (tvNameContactRecent != null) {
                                                                id = ViewIds.tv_recent_audio_duration
                                                                val tvRecentAudioDuration =
                                                                    ViewFinder.findChildViewById(view, id) as TextView?
                                                                if (tvRecentAudioDuration != null) {
                                                                    id = ViewIds.tv_recent_current_audio_duration
                                                                    val tvRecentCurrentAudioDuration =
                                                                        ViewFinder.findChildViewById(view, id) as TextView?
                                                                    if (tvRecentCurrentAudioDuration != null) {
                                                                        id = ViewIds.tv_time_recent
                                                                        val tvTimeRecent =
                                                                            ViewFinder.findChildViewById(view, id) as TextView?
                                                                        if (tvTimeRecent != null) {
                                                                            id = ViewIds.tv_time_recent_recording
                                                                            val tvTimeRecentRecording =
                                                                                ViewFinder.findChildViewById(view, id) as TextView?
                                                                            if (tvTimeRecentRecording != null) {
                                                                                id = ViewIds.view_separator_recents
                                                                                if (ViewFinder.findChildViewById(view, id) != null) {
                                                                                    id = ViewIds.view_separator_recents_recording
                                                                                    if (ViewFinder.findChildViewById(view, id) != null) {
                                                                                        // The inflated root itself must be a
                                                                                        // ConstraintLayout, or this cast throws; it becomes
                                                                                        // the binding root and the holder's itemView.
                                                                                        val layout = view as ConstraintLayout
                                                                                        val binding = AudioItemBinding(
                                                                                            layout,
                                                                                            groupCallRecent,
                                                                                            groupCallRecentRecording,
                                                                                            img15secBack,
                                                                                            img15secForward,
                                                                                            imgDeleteRecording,
                                                                                            imgRecentCall,
                                                                                            imgRecordingPlayPause,
                                                                                            progressCircularAudio,
                                                                                            seekbarCurrentUserAudio,
                                                                                            tvCountryRecent,
                                                                                            tvNameContactRecent,
                                                                                            tvRecentAudioDuration,
                                                                                            tvRecentCurrentAudioDuration,
                                                                                            tvTimeRecent,
                                                                                            tvTimeRecentRecording
                                                                                        )
                                                                                        return RecentAudioViewHolder(this, binding)
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that lookup's id, which
        // getResourceName turns into a readable name for the message.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

    /**
     * The cast assumes only RecentAudioViewHolder instances are recycled, which holds because
     * onCreateViewHolder creates no other type.
     */
    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as RecentAudioViewHolder).apply {
            super.onViewRecycled(this)
            // When the recycled holder was the playing row, playingPosition is cleared so that row
            // binds as idle when shown again; the MediaPlayer is not touched here.
            if (playingPosition == adapterPosition) playingPosition = RecyclerView.NO_POSITION
        }
    }
}
