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
import app.binding.ActivityMessagesBinding
import app.helpers.setGone
import app.helpers.setVisibleOnMainThread
import app.resources2.LayoutRes
import app.resources2.StringIds
import app.resources2.ViewIds
import com.devlomi.record_view.RecordButton
import com.devlomi.record_view.RecordView
import io.n2go.app.features.home.messages.MessagesActivity
import java.io.File

/**
 * Runs one activity action chosen by caseId; the type of the returned value depends on the case.
 */
internal class MessagesActivityAction(
    private val activity: MessagesActivity,
    private val caseId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        val s = activity
        when (caseId) {
            0 -> {
                // With a null parent and attachToRoot false, the root is returned detached and
                // gets no parent layout params.
                val viewRoot: View = s.layoutInflater.inflate(LayoutRes.activity_messages, null, false)
                // The first required view that is missing decides the reported ID.
                val missingId: Int = run {
                    val btnRecordAudio = viewRoot.findViewById<RecordButton>(ViewIds.btn_record_audio)
                        ?: return@run ViewIds.btn_record_audio
                    // These three containers are only checked for presence; they are not passed to
                    // the binding.
                    viewRoot.findViewById<ConstraintLayout>(ViewIds.constraint_send_message)
                        ?: return@run ViewIds.constraint_send_message
                    viewRoot.findViewById<ConstraintLayout>(ViewIds.constraint_toolbar_messages)
                        ?: return@run ViewIds.constraint_toolbar_messages
                    viewRoot.findViewById<ConstraintLayout>(ViewIds.constraint_toolbar_options)
                        ?: return@run ViewIds.constraint_toolbar_options
                    val etMessageInput = viewRoot.findViewById<EditText>(ViewIds.et_message_input)
                        ?: return@run ViewIds.et_message_input
                    val groupCall = viewRoot.findViewById<Group>(ViewIds.group_call)
                        ?: return@run ViewIds.group_call
                    val groupDeleteMessage = viewRoot.findViewById<Group>(ViewIds.group_delete_message)
                        ?: return@run ViewIds.group_delete_message
                    val groupMessageOptions = viewRoot.findViewById<Group>(ViewIds.group_message_options)
                        ?: return@run ViewIds.group_message_options
                    val imgArrowOpenOptions = viewRoot.findViewById<ImageView>(ViewIds.img_arrow_open_options)
                        ?: return@run ViewIds.img_arrow_open_options
                    val imgAttachCameraImage = viewRoot.findViewById<ImageView>(ViewIds.img_attach_camera_Image)
                        ?: return@run ViewIds.img_attach_camera_Image
                    val imgAttachFile = viewRoot.findViewById<ImageView>(ViewIds.img_attach_file)
                        ?: return@run ViewIds.img_attach_file
                    val imgAttachGalleryImage = viewRoot.findViewById<ImageView>(ViewIds.img_attach_gallery_Image)
                        ?: return@run ViewIds.img_attach_gallery_Image
                    val imgBack = viewRoot.findViewById<ImageView>(ViewIds.img_back)
                        ?: return@run ViewIds.img_back
                    val imgCallMessages = viewRoot.findViewById<ImageView>(ViewIds.img_call_messages)
                        ?: return@run ViewIds.img_call_messages
                    val imgContactProfilePic = viewRoot.findViewById<ImageView>(ViewIds.img_contact_profile_pic)
                        ?: return@run ViewIds.img_contact_profile_pic
                    val imgCopyMessage = viewRoot.findViewById<ImageView>(ViewIds.img_copy_message)
                        ?: return@run ViewIds.img_copy_message
                    val imgDeleteMessage = viewRoot.findViewById<ImageView>(ViewIds.img_delete_message)
                        ?: return@run ViewIds.img_delete_message
                    val imgSendMessage = viewRoot.findViewById<ImageView>(ViewIds.img_send_message)
                        ?: return@run ViewIds.img_send_message
                    val imgVideoCallMessages = viewRoot.findViewById<ImageView>(ViewIds.img_video_call_messages)
                        ?: return@run ViewIds.img_video_call_messages
                    val progressCircular = viewRoot.findViewById<ProgressBar>(ViewIds.progress_circular)
                        ?: return@run ViewIds.progress_circular
                    val recordView = viewRoot.findViewById<RecordView>(ViewIds.record_view)
                        ?: return@run ViewIds.record_view
                    val recycleAttachFilesMessages =
                        viewRoot.findViewById<RecyclerView>(ViewIds.recycle_attach_files_messages)
                            ?: return@run ViewIds.recycle_attach_files_messages
                    val recyclerMessages = viewRoot.findViewById<RecyclerView>(ViewIds.recycler_messages)
                        ?: return@run ViewIds.recycler_messages
                    val swipeRefreshMessages =
                        viewRoot.findViewById<SwipeRefreshLayout>(ViewIds.swipe_refresh_messages)
                            ?: return@run ViewIds.swipe_refresh_messages
                    val tvContactName = viewRoot.findViewById<TextView>(ViewIds.tv_contact_name)
                        ?: return@run ViewIds.tv_contact_name
                    // This return leaves invoke with the binding, so the throw below runs only
                    // when a lookup returned an ID.
                    return ActivityMessagesBinding(
                        viewRoot as ConstraintLayout,
                        btnRecordAudio,
                        etMessageInput,
                        groupCall,
                        groupDeleteMessage,
                        groupMessageOptions,
                        imgArrowOpenOptions,
                        imgAttachCameraImage,
                        imgAttachFile,
                        imgAttachGalleryImage,
                        imgBack,
                        imgCallMessages,
                        imgContactProfilePic,
                        imgCopyMessage,
                        imgDeleteMessage,
                        imgSendMessage,
                        imgVideoCallMessages,
                        progressCircular,
                        recordView,
                        recycleAttachFilesMessages,
                        recyclerMessages,
                        swipeRefreshMessages,
                        tvContactName
                    )
                }
                // getResourceName turns the numeric ID into a readable resource name for the
                // message.
                throw NullPointerException("Missing required view with ID: ${viewRoot.resources.getResourceName(missingId)}")
            }
            1 -> {
                // A missing intent, extras or key yields null, and casting null to this non-null
                // type throws.
                return s.intent?.extras?.getSerializable("conversationExtra") as ConversationToMessageExtraModel
            }
            2 -> {
                return s.sharedPreferences.currentSelectedNumber
            }
            3 -> {
                // Without a connection nothing is recorded and the case still returns Unit.
                if (s.isInternetConnected()) {
                    val itemValue: PendingAudioMessage = s.stateLazy.value
                    val media: File? = s.pendingFile
                    val outputFile: String? = media?.path
                    // The recorder is created and configured once; source must be set before
                    // format, and format before encoder.
                    if (itemValue.recorder == null) {
                        itemValue.recorder = MediaRecorder() // Initial state.
                        itemValue.recorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
                        itemValue.recorder?.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
                        itemValue.recorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                    }
                    // The output file is set on every call, even when an existing recorder is
                    // reused.
                    itemValue.recorder?.setOutputFile(outputFile)

                    // prepare must come after all configuration and before start, or MediaRecorder
                    // throws IllegalStateException.
                    itemValue.recorder?.prepare()
                    itemValue.recorder?.start()
                }
                return Unit
            }
            4 -> {
                s.showAlertDialog(StringIds.io_n2go_app_messages_holdToRecord)
                return Unit
            }
            // Cases 5, 7 and 8 all show the same permission-denied message.
            5 -> {
                s.showAlertDialog(StringIds.io_n2go_app_call_permissionDenied)
                return Unit
            }
            6 -> {
                // Taps do nothing on the button; recording is driven by the record view through
                // setListenForRecord.
                s.binding.btnRecordAudio.isClickable = false
                s.binding.btnRecordAudio.setRecordView(s.binding.recordView)
                s.binding.btnRecordAudio.setListenForRecord(true)

                // disable less than second hint
                s.binding.recordView.setLessThanSecondAllowed(false)
                s.binding.recordView.setOnRecordListener(MessageClickListener(s))
                // Two separate MessagesActivityCallbacks instances are registered, one for each
                // listener.
                s.binding.recordView.setOnBasketAnimationEndListener(MessagesActivityCallbacks(s))
                s.binding.recordView.setRecordPermissionHandler(MessagesActivityCallbacks(s))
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
                // With no items, the list is hidden, displayItems is emptied and the adapter
                // refreshed.
                if (s.items.isEmpty()) {
                    val swipeRefreshMessages = s.binding.swipeRefreshMessages
                    setGone(swipeRefreshMessages)
                    s.displayItems.clear()
                    // Returns null when no adapter is set, otherwise Unit.
                    return s.messagesAdapter?.notifyDataSetChanged()
                } else {
                    val swipeRefreshMessages = s.binding.swipeRefreshMessages
                    // The visibility change is made on the main thread.
                    setVisibleOnMainThread(swipeRefreshMessages)
                }
                return Unit
            }
            else -> {
                val factory = ViewModelStoreProviderHolder(s)
                // The lazy is read at once, so its NONE mode and laziness have no effect; each
                // call builds a new one.
                return lazy(
                    LazyThreadSafetyMode.NONE,
                    ViewModelInitializer(s, null, null, factory, null)
                ).value as ConversationsViewModel
            }
        }
    }
}
