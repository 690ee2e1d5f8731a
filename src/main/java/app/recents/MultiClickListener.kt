/*
 * Handles clicks for several unrelated views, choosing behavior by the type code given at
 * construction and casting owner, receiver and data to what that branch expects. Type 0 plays,
 * pauses or resumes a recording row of RecordingsAdapter. Type 1 confirms a text-entry dialog,
 * type 2 opens a number-type picker, and any other value opens a time picker on ScheduleComponent.
 * If the passed objects do not match the type, the first cast in that branch throws a
 * ClassCastException.
 */
package app.recents

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.binding.AudioItemBinding
import app.contacts.NumbersAdapter
import app.helpers.ContactNumberRequest
import app.helpers.MessageDialogFragment
import app.helpers.setInvisible
import app.helpers.setVisibleOnMainThread
import app.numberdetails.NumberDetailsFragment
import app.resources2.LayoutRes
import app.resources2.StyleRes
import app.resources2.ViewIds
import io.n2go.app.widget.NumberContactComponent
import io.n2go.app.widget.ScheduleComponent

class MultiClickListener(
    val owner: Any,
    val receiver: Any,
    val data: Any,
    val type: Int
) : View.OnClickListener {
    override fun onClick(it: View) {
        when (type) {
            0 -> {
                run {
                    (owner as RecordingsAdapter).run {
                        (receiver as RecentAudioViewHolder).run {
                            (data as  AudioItemBinding).run {
                                // Stops when the row has been removed or is not bound, since its
                                // adapterPosition would then fall outside recordings.
                                if (adapterPosition !in recordings.indices) return
                                // Storage access is always available from Android 13 on
                                if (
                                    !(Build.VERSION.SDK_INT >= 33 || (if (Build.VERSION.SDK_INT >= 30) {
                                        // From API 30 on, read permission is checked. Below 30,
                                        // write permission is checked. When the check fails,
                                        // onDownloadBlocked runs and nothing plays.
                                        activity.checkSelfPermission(
                                            Manifest.permission.READ_EXTERNAL_STORAGE
                                        ) == PackageManager.PERMISSION_GRANTED
                                    } else {
                                        activity.checkSelfPermission(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        ) == PackageManager.PERMISSION_GRANTED
                                    }))
                                ) {
                                    onDownloadBlocked.invoke()
                                } else {
                                    when {
                                        // A different row was tapped, so the old player is paused,
                                        // its queued handler updates are dropped and it is
                                        // released. This row then shows the spinner and a reset
                                        // seek bar while playOrDownload loads the new uri.
                                        playingPosition != adapterPosition -> {
                                            mediaPlayer?.pause()
                                            handler.removeCallbacksAndMessages(null)
                                            releasePlayer()
                                            imgRecordingPlayPause.setInvisible()
                                            progressCircularAudio.setVisibleOnMainThread()
                                            seekbarCurrentUserAudio.progress = 0
                                            playOrDownload(
                                                this,
                                                recordings[adapterPosition].uri
                                            )

                                            // This is only true if playOrDownload already set
                                            // playingPosition to this row, and then the method
                                            // ends before notifyDataSetChanged. Otherwise this row
                                            // is recorded as the playing one here.
                                            if (playingPosition == adapterPosition) return
                                            playingPosition = adapterPosition
                                        }

                                        mediaPlayer?.isPlaying == true -> {
                                            // Saves the playback offset so the resume branch below
                                            // can seek back to it.
                                            selectedPosition = mediaPlayer?.currentPosition

                                            mediaPlayer?.pause()
                                            handler.removeCallbacksAndMessages(null)

                                            RecentAudioViewHolder.showPlayIcon(this)

                                            // Returns before notifyDataSetChanged, so only this
                                            // row's icon changes on pause.
                                            return
                                        }

                                        mediaPlayer?.isPlaying == false -> {
                                            // Resumes at the offset saved on pause, or at 0 if
                                            // none was saved.
                                            mediaPlayer?.seekTo(selectedPosition ?: 0)
                                            mediaPlayer?.start()

                                            RecentAudioViewHolder.showPauseIcon(this)
                                        }
                                        else -> {
                                            imgRecordingPlayPause.setInvisible()
                                            progressCircularAudio.setVisibleOnMainThread()

                                            playOrDownload(this, recordings[adapterPosition].uri)
                                        }
                                    }

                                    // Rebinds all rows after every branch that did not return
                                    // early.
                                    notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                val d = (owner as MessageDialogFragment)
                val editDialog = receiver as EditText
                val alertDialog = data as AlertDialog
                    when {
                        // Only a dialog with a non-empty hint posts the entered text to
                        // countriesLiveData as a ContactNumberRequest. onConfirm and the dismissal
                        // happen either way.
                        d.hint.isNotEmpty() -> {
                            NumberDetailsFragment.countriesLiveData.value =
                                ContactNumberRequest(editDialog.editableText.toString())
                        }
                    }
                    d.onConfirm?.invoke()
                    alertDialog.dismiss()

            }
            2 -> {
                // The owner is the selection callback, and it runs before the picker opens.
                val onSelect = (owner as () -> Unit)
                val view = receiver as NumberContactComponent
                val context = data as Activity

                onSelect()

                AlertDialog.Builder(view.context, StyleRes.AlertDialogTheme).apply {
                    val myView = context.layoutInflater.inflate(LayoutRes.layout_number_types, null)
                    val numbersRecyclerView =
                        myView.findViewById<View>(ViewIds.recycle_number_types) as RecyclerView
                    setView(myView)
                    val dialog = create()
                    // The view is set on both the builder and the created dialog. The transparent
                    // window background removes the default dialog background behind it.
                    dialog.setView(myView)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    dialog.show()
                    // The adapter is attached after show, and its callback dismisses this dialog
                    // whenever NumbersAdapter calls it.
                    numbersRecyclerView.adapter =
                        NumbersAdapter(view.listTypes, { dialog.dismiss() }, 2)
                }
            }
            else -> {
                // Every type other than 0, 1 and 2 lands here, with data as the callback that
                // takes two strings.
                ScheduleComponent.showTimePickerDialog(
                    owner as ScheduleComponent,
                    receiver as Fragment,
                    data as (String, String) -> Unit)
            }
        }
    }
}
