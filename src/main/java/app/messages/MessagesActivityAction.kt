/*
 * Runs one of several activity tasks, chosen by caseId, when invoked. Cases 0, 1 and 2 and the
 * default case return a value: the inflated view binding, the conversation extra, the selected
 * number or the activity's view model. Case 3 starts audio recording and case 6 wires the record
 * button to the record view. Cases 4, 5, 7 and 8 show an alert dialog. Case 9 shows or hides the
 * message list depending on whether items is empty. Any caseId outside 0 to 9 falls to the view
 * model case.
 */
package app.messages

import android.media.MediaRecorder
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.devlomi.record_view.RecordButton
import com.devlomi.record_view.RecordView
import databinding.MessagesBinding
import app.helpers.setGone
import app.helpers.setVisibleOnMainThread
import app.resources2.LayoutRes
import app.resources2.StringIds
import app.resources2.ViewIds
import io.n2go.app.features.home.messages.MessagesActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File

internal class MessagesActivityAction(
    private val activity: MessagesActivity,
    private val caseId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        val s = activity
        when (caseId) {
            0 -> {
                // A missing required view throws NullPointerException naming its resource.
                return MessagesBinding.inflate(s.layoutInflater)
            }
            1 -> {
                // The cast throws if the extra is missing, since a null cannot be cast to the
                // non-null type, or if it holds another type.
                return s.intent?.extras?.getSerializable("conversationExtra") as ConversationParticipantKey
            }
            2 -> {
                return s.sharedPreferences.currentSelectedNumber
            }
            3 -> {
                // Without a connection nothing is recorded and Unit is still returned.
                if (s.isInternetConnected()) {
                    val itemValue: PendingAudioMessage = s.stateLazy.value
                    val media: File? = s.pendingFile
                    val outputFile: String? = media?.path
                    // The recorder is built once per PendingAudioMessage, and later calls reuse
                    // it. MediaRecorder requires this order: audio source, then output format,
                    // then encoder.
                    if (itemValue.recorder == null) {
                        itemValue.recorder = MediaRecorder() // Initial state.
                        itemValue.recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
                        itemValue.recorder?.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                        itemValue.recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                    }
                    itemValue.recorder?.setOutputFile(outputFile)

                    // The output file must be set before prepare, and prepare must run before
                    // start. Out of order, MediaRecorder throws IllegalStateException.
                    itemValue.recorder?.prepare()
                    itemValue.recorder?.start()
                }
                return Unit
            }
            4 -> {
                s.showAlertDialog(StringIds.io_n2go_app_messages_holdToRecord)
                return Unit
            }
            5 -> {
                s.showAlertDialog(StringIds.io_n2go_app_call_permissionDenied)
                return Unit
            }
            6 -> {
                val btnRecordAudio = s.binding.btnRecordAudio as RecordButton
                // The !! throws if the layout has no record_view.
                val recordView = s.binding.root.findViewById<RecordView>(ViewIds.record_view)!!
                // Clicks are disabled, and setListenForRecord(true) lets the attached record view
                // handle the button's touches.
                btnRecordAudio.isClickable = false
                btnRecordAudio.setRecordView(recordView)
                btnRecordAudio.setListenForRecord(true)

                // disable less than second hint
                recordView.setLessThanSecondAllowed(false)
                recordView.setOnRecordListener(RecordAudioListener(s))
                // Two separate MessagesActivityCallbacks instances handle the basket animation end
                // and the record permission check.
                recordView.setOnBasketAnimationEndListener(MessagesActivityCallbacks(s))
                recordView.setRecordPermissionHandler(MessagesActivityCallbacks(s))
                return Unit
            }
            7 -> {
                s.showAlertDialog(StringIds.io_n2go_app_call_permissionDenied)
                return Unit
            }
            8 -> {
                s.showAlertDialog(StringIds.io_n2go_app_call_permissionDenied)
                return Unit
            }
            9 -> {
                // With no items, the swipe-refresh view is hidden, displayItems is cleared, and
                // the result of notifyDataSetChanged is returned, which is null when there is no
                // adapter. Otherwise the view is shown and Unit is returned.
                if (s.items.isEmpty()) {
                    val swipeRefreshMessages = s.binding.swipeRefresh
                    setGone(swipeRefreshMessages)
                    s.displayItems.clear()
                    return s.messagesAdapter?.notifyDataSetChanged()
                } else {
                    val swipeRefreshMessages = s.binding.swipeRefresh
                    setVisibleOnMainThread(swipeRefreshMessages)
                }
                return Unit
            }
            else -> {
                // Koin gives the activity's view model, created on the first call.
                return s.viewModel<ConversationsViewModel>().value
            }
        }
    }
}
