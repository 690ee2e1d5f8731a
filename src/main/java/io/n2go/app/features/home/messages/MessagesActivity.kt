/*
 * Shows one conversation and lets the user read, send, copy and delete its messages. initViews
 * fills the header, hides the list and starts loadConversationAsync, which waits for the shared
 * ConversationsClient, fetches and synchronizes the conversation, registers both listeners and
 * asks for the latest messages. Message models live in items, and buildItemsWithDates derives
 * displayItems from them by adding date header rows; that list is what the adapter receives. Each
 * send appends a local copy to both lists before the server answers. onDestroy removes the client
 * and conversation listeners and the keyboard observer that the load and setupRecyclerView
 * registered.
 */
package io.n2go.app.features.home.messages

import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.MutableLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.lifecycle.lifecycleScope
import g8.logEvent as logAnalyticsEvent
import app.messages.ConversationEventListener
import app.messages.ConversationParticipantKey
import app.messages.ClientListenerAdapter
import app.messages.ConversationViewModel as ConversationsViewModel
import chat.MarkAllReadListener
import chat.MessageClickListener
import app.messages.MessageItem
import app.messages.MessagesAdapter
import app.messages.MessagesCallback
import app.messages.MessagesActivityAction
import app.messages.MessagesActivityObserver
import androidx.biometric.c0_2
import app.messages.MessagesCallbackListener
import app.messages.MessagesHost
import app.messages.PendingAudioMessage
import app.messages.ResultSetter
import chat.conversationsClientDeferred
import app.twilio.model.MessageModel
import app.twilio.model.ParticipantModel
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.Participant
import conversationhelpers.awaitSynchronization
import conversationhelpers.fetchConversation
import databinding.MessagesBinding
import sync.ContactSyncFlags
import io.n2go.app.base.BaseActivity
import io.n2go.app.features.call.CallActivity
import io.n2go.app.features.home.contacts.AddContactActivity
import io.n2go.app.features.home.contacts.DisplayContactActivity
import io.n2go.domain.models.ContactModel
import io.n2go.domain.models.NumbersModel
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import app.resources2.StringIds
import utils.KeyboardObserver
import utils.KeyboardVisibilityListener
import app.helpers.RatingModel
import utils.copyToClipboard
import app.helpers.fileToBase64
import app.helpers.formatPhoneNumber
import app.helpers.formatPhoneNumberWithCountry
import app.helpers.formatRelativeDate
import utils.handleMediaResult
import app.helpers.loadContactPhoto
import utils.openCamera
import utils.openGallery
import app.helpers.runSafely
import app.helpers.setGone
import app.helpers.setInvisible
import app.helpers.setVisibleOnMainThread

/**
 * Registers itself as the click listener for every header, input and option view, and is passed as
 * host to the adapter and to the conversation callbacks and listeners.
 */
class MessagesActivity : BaseActivity<MessagesBinding, ConversationsViewModel>(), View.OnClickListener,
    MessagesHost, MessageClickListener {

    /**
     * Sent by the conversation list as the "conversationExtra" extra. Its contact is replaced in
     * onActivityResult.
     */
    val conversationArgs by lazy {
        // Read on first access, in initViews through updateContactHeader; a missing extra makes
        // the non-null cast throw there.
        intent.getSerializableExtra("conversationExtra") as ConversationParticipantKey
    }
    @JvmField var count = 0
    /**
     * The number is read from the preferences only once; later changes there are not seen by this
     * activity.
     */
    private val numberLazy = lazy { sharedPreferences.currentSelectedNumber }
    /**
     * Null when no number is selected: setupRecyclerView then builds no adapter, and the call
     * button shows the buy-number dialog.
     */
    val number: NumbersModel? by numberLazy

    /**
     * Files copied into the cache dir, each paired with its MIME type; the send button sends and
     * then empties them, and while any are queued the send button stays available with empty text.
     */
    val attachmentsLazy = lazy { mutableListOf<Pair<File, String>>() }

    @JvmField var conversation: Conversation? = null
    /**
     * Set by loadConversationAsync; it and conversationsListener are detached in onDestroy.
     */
    internal var conversationsClient: ConversationsClient? = null
    @JvmField var messagesAdapter: MessagesAdapter? = null
    var pendingFile: File? = null
    /**
     * Stays true until the participant type is known; it picks the 150 MB or 600 KB size rule, the
     * document types offered and whether the option buttons may change.
     */
    internal var isChatMode: Boolean = true
    internal var hasCoinBalance: Boolean = true
    private val conversationsListener = ClientListenerAdapter(this)

    private val messageListener = ConversationEventListener(this)

    /** One per screen, so each rebuild of the list replaces this screen's keyboard observer. */
    private val keyboardListener = KeyboardVisibilityListener { keyboardShown ->
        if (keyboardShown) scrollToLatest()
    }

    /**
     * Models in arrival and send order; displayItemsLazy holds the same models plus date header
     * rows.
     */
    private val itemsLazy = lazy { arrayListOf<MessageModel>() }
    private val displayItemsLazy = lazy { arrayListOf<MessageItem>() }
    val items: ArrayList<MessageModel> get() = itemsLazy.value
    val displayItems: ArrayList<MessageItem> get() = displayItemsLazy.value

    /**
     * Cleared in onPause and onDestroy.
     */
    @JvmField var isVisible: Boolean = true
    internal val loadingState = MutableLiveData(true)
    val stateLazy = lazy { PendingAudioMessage() }
    internal var draftText: String = ""

    override val binding: MessagesBinding by lazy { MessagesBinding.inflate(layoutInflater) }

    /**
     * viewModel is Koin's lazy delegate; reading its value inside this lazy resolves the view
     * model on first use of vm.
     */
    override val vm: ConversationsViewModel by lazy {
        viewModel<ConversationsViewModel>().value
    }

    /**
     * Registered while the activity is being constructed, because a result launcher has to be
     * registered before the activity starts.
     */
    private val attachFileLauncher =
        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
            if (uri == null) return@registerForActivityResult

            // A provider that reports no type leaves an empty MIME type, which the MMS size rule
            // treats as a type other than JPEG or PNG.
            val mimeType = contentResolver.getType(uri) ?: ""

            attachmentsLazy.value.add(copyToCache(uri) to mimeType)
            // Marks that there is something to send even when the text box is empty.
            loadingState.value = false
            binding.recycleAttachFilesMessages.setVisibleOnMainThread()
        }

    /**
     * Example: a provider row whose display name is report.pdf gives report.pdf.
     */
    private fun getFileName(uri: Uri): String =
        contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            // The "attachment" fallback applies when the provider gives no cursor or no name.
            if (index >= 0 && cursor.moveToFirst()) cursor.getString(index) else null
        } ?: "attachment"

    private fun copyToCache(uri: Uri): File {
        // only the last path segment is used so the copy always stays inside the cache dir
        val file = File(cacheDir, File(getFileName(uri)).name)
        // When the resolver returns no stream, nothing is copied and the returned File is not
        // written.
        contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        return file
    }

    override fun initObservers() {
        // The conversation's stored messages, the delete result's error, whether there is nothing
        // to send (the record button in place of send) and the coin balance. Until the balance
        // arrives hasCoinBalance is true, so sending is allowed.
        vm.profile.observe(this, c0_2(MessagesActivityObserver(this, 0)))
        vm.sms.observe(this, c0_2(MessagesActivityObserver(this, 1)))
        loadingState.observe(this, c0_2(MessagesActivityObserver(this, 2)))
        vm.settings.observe(this, c0_2(MessagesActivityObserver(this, 3)))
    }

    private fun resetInputHint() {
        showOptionsButton()
        binding.etMessageInput.hint = getString(StringIds.io_n2go_app_messages_inputHint)
        binding.etMessageInput.clearFocus()
    }

    private fun discardPendingFile() {
        val manager = stateLazy.value
        runSafely {
            manager.reset()
        }
        pendingFile?.delete()
    }

    /**
     * For a contact with one number only the name is shown; a contact with several numbers gets
     * the conversation's number in brackets after the name. Also rerun from onActivityResult once
     * a contact has been added.
     */
    private fun updateContactHeader() {
        conversationArgs.participantContact?.let { contact ->
            binding.tvContactName.text = if (contact.hasOnlyOneNumber()) {
                contact.fullName
            } else {
                "${contact.fullName} [${conversationArgs.participantNumber.formatPhoneNumberWithCountry(contact.getOnlyOneNumberModel().country.countryCode)}]"
            }
            binding.imgContactProfilePic.loadContactPhoto(this@MessagesActivity, contact)
        } ?: run {
            binding.tvContactName.text = conversationArgs.participantNumber.formatPhoneNumber()
        }
    }

    /**
     * buildItemsWithDates rebuilds displayItems from items, so the adapter shows whatever items
     * hold at this moment, and the connectivity state is taken once, at creation.
     */
    fun setupRecyclerView() = with(binding) {
        recyclerMessages.setVisibleOnMainThread()
        // With no selected number the list is made visible but no adapter is created.
        val currentUser = number ?: return
        messagesAdapter =
            MessagesAdapter(
                conversationsClient,
                currentUser,
                conversationArgs.participantContact,
                buildItemsWithDates(),
                this@MessagesActivity,
                lifecycleScope,
                isInternetConnected()
            )
        recyclerMessages.adapter = messagesAdapter
        scrollToLatest()

        // replace any layout observer already registered for this listener before adding a new one
        removeKeyboardObserver()
        KeyboardObserver.observers[keyboardListener] = KeyboardObserver(this@MessagesActivity, keyboardListener)

        // A count above zero swaps the call buttons for the delete and copy group; zero restores
        // them through clearSelection.
        messagesAdapter?.let { adapter ->
            adapter.selectionCount.observe(this@MessagesActivity) { count ->
                if (count > 0) {
                    binding.groupDeleteMessage.setVisibleOnMainThread()
                    binding.groupCall.setGone()
                } else {
                    clearSelection()
                }
            }
        }

        // Warns after the list is built when there is no connection.
        if (!isInternetConnected())
            showAlertDialog(StringIds.io_n2go_app_messages_mediaNotAvailable)
    }

    /** Drops this screen's keyboard observer, if one is registered. */
    private fun removeKeyboardObserver() {
        val observers = KeyboardObserver.observers
        if (observers.containsKey(keyboardListener)) {
            val existing = observers[keyboardListener]!!
            // The observer drops its reference to this screen's listener before being removed from
            // the view tree and the shared map.
            existing.listener = null
            existing.rootView.viewTreeObserver.removeOnGlobalLayoutListener(existing)
            observers.remove(keyboardListener)
        }
    }

    /**
     * Only restores the toolbar and redraws the rows; the adapter's own selection is cleared
     * elsewhere, in onPause and onDestroy.
     */
    private fun clearSelection() = with(binding) {
        groupDeleteMessage.setGone()
        groupCall.setVisibleOnMainThread()
        messagesAdapter?.notifyDataSetChanged()
    }

    /**
     * Both option toggles act only when a number exists and the conversation is chat mode or the
     * number supports MMS, so an SMS-only layout set by showSmsOnlyInput is never undone here.
     */
    private fun hideOptionsButton() {
        if (number != null && (number?.hasMms() == true || isChatMode)) {
            binding.imgArrowOpenOptions.setVisibleOnMainThread()
            binding.groupMessageOptions.setGone()
        }
    }

    private fun showOptionsButton() {
        if (number != null && (number?.hasMms() == true || isChatMode)) {
            binding.imgArrowOpenOptions.setGone()
            binding.groupMessageOptions.setVisibleOnMainThread()
        }
    }

    /**
     * Order matters: the header needs conversationArgs, the list stays hidden until
     * setupRecyclerView shows it, and the conversation load starts only after the text watcher and
     * view model are set up.
     */
    override fun initViews() {
        logAnalyticsEvent("MESSAGES_SHOW_SCREEN")
        with(binding) {
            val clickables = with(binding) {
                listOf(
                    imgBack, imgCallMessages, imgVideoCallMessages, imgAttachGalleryImage, imgAttachCameraImage,
                    imgSendMessage, imgArrowOpenOptions, imgAttachFile, imgCopyMessage, imgDeleteMessage,
                    imgContactProfilePic, tvContactName
                )
            }
            clickables.forEach { it.setOnClickListener(this@MessagesActivity) }
        }

        updateContactHeader()

        runSafely { binding.recyclerMessages.setGone() }

        binding.etMessageInput.addTextChangedListener {
            hideOptionsButton()
            // Example: typing one letter with no attachments gives false; empty text with one
            // queued attachment also gives false; only empty text and no attachments give true.
            loadingState.value = it.isNullOrEmpty() && attachmentsLazy.value.isEmpty()
        }
        MessagesActivityAction(this, 6)()
        vm.initConversation(conversationArgs.conversationSid)

        // Runs the load on the lifecycle scope, suspended whenever the activity is below CREATED.
        lifecycleScope.launchWhenCreated {
            loadConversationAsync(this@MessagesActivity)
        }

        sharedPreferences.user?.let { user ->
            vm.loadSettings(user.userId, !ContactSyncFlags.isShowingRatingDialog)
        }
    }

    /**
     * Any exception while fetching, synchronizing or loading is printed and swallowed, which
     * leaves conversation null, so later sends and markAllRead do nothing. The client listener is
     * added before the try, so a failure while awaiting the client is not caught here.
     */
    suspend fun loadConversationAsync(activity: MessagesActivity) {
        activity.conversationsClient = conversationsClientDeferred().await()
        activity.conversationsClient?.addListener(activity.conversationsListener)
        try {
            with(activity) {
                conversation = conversationsClient?.let { client ->
                    client.fetchConversation(conversationArgs.conversationSid)?.awaitSynchronization()
                }
                conversation?.addListener(messageListener)
                conversation?.let { conv ->
                    isChatMode = getParticipantTypeName() == Participant.Type.CHAT.name
                    showSmsOnlyInput()
                    loadMessages(conv)
                    vm.startMessageLoad(conv.sid)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // type of the first participant that is not the current number
    fun getParticipantTypeName(): String =
        try {
            // Example: participants with identities equal to the current number and another with
            // type CHAT give "CHAT"; with no other participant the result is an empty string.
            conversation?.participantsList?.firstOrNull { it.identity != number?.phoneNumber }?.type?.name ?: ""
        } catch (e: NoSuchElementException) {
            ""
        }

    /**
     * Dispatches on view identity against the binding's views.
     */
    override fun onClick(view: View) {
        when (view) {
            binding.imgBack -> onBackPressed()

            binding.imgCallMessages -> {
                val numberToCall = conversationArgs.participantNumber
                if (checkInternetAvailability()) {
                    // Checks run in order: no number, inactive number, number without voice,
                    // placeholder unknown-user number, then the call screen opens with both
                    // numbers.
                    if (number == null)
                        showAlertDialog(StringIds.io_n2go_app_keypad_buyNumberMessage)
                    else if (number?.isNumberActive() == false)
                        showAlertDialog(StringIds.io_n2go_app_keypad_selectActiveNumber)
                    else if (number?.hasVoice() == false)
                        showAlertDialog(StringIds.io_n2go_app_error_numberDoesNotSupportCalls)
                    else if (numberToCall == getString(StringIds.io_n2go_app_messages_unknownUser))
                        showAlertDialog(StringIds.io_n2go_app_keypad_verifyYourNumber)
                    else
                        appRouter.goToActivityWithExtras(
                            CallActivity::class.java, *arrayOf(
                                "NumberToCall" to numberToCall,
                                "MyNumber" to number
                            )
                        )
                }
            }

            binding.imgVideoCallMessages -> {
                showAlertDialog(StringIds.io_n2go_app_featureSoon)
            }

            // Gallery and camera results come back through onActivityResult and handleMediaResult.
            binding.imgAttachGalleryImage -> openGallery(this) {
                hideOptionsButton()
            }

            binding.imgAttachCameraImage -> openCamera(this) {
                hideOptionsButton()
            }

            binding.imgSendMessage -> {
                // Trimmed, so whitespace alone counts as empty and is not sent.
                val messageBody = binding.etMessageInput.editableText.toString().trim()
                if (checkInternetAvailability()) {
                    // A null number passes this check, so sending goes on without a selected
                    // number.
                    if (number != null && number?.isNumberActive() == false)
                        showAlertDialog(StringIds.io_n2go_app_keypad_selectActiveNumber)
                    else {
                        if (!hasCoinBalance) {
                            showAlertDialog(StringIds.io_n2go_app_error_coin_balance_empty)
                            // Returns from onClick, so neither attachments nor text are sent.
                            return
                        }

                        ContactSyncFlags.isShowingRatingDialog = false
                        ContactSyncFlags.isContactSyncing = false

                        // Each attachment becomes its own media message and may be rejected by
                        // sendMediaMessage's size rules on its own; the queue is cleared
                        // afterwards either way.
                        if (attachmentsLazy.value.isNotEmpty()) {
                            for ((file, type) in attachmentsLazy.value) {
                                sendMediaMessage(
                                    file,
                                    type,
                                    file.name,
                                    null
                                )
                            }
                            attachmentsLazy.value.clear()
                            binding.recycleAttachFilesMessages.setGone()
                        }

                        if (messageBody.isNotEmpty()) {
                            val messageOptions = com.twilio.conversations.d_2.a().withBody(messageBody)
                            conversation?.sendMessage(
                                messageOptions,
                                MessagesCallbackListener(this@MessagesActivity, 0)
                            )

                            // The local copy is built at once so the bubble appears before the
                            // server answers; it carries the conversation SID, the current number
                            // and the current time, and unlike the media copy it has a body, the
                            // false flag and empty media fields.
                            val messageSid: String = conversation?.sid ?: ""
                            val currentNumber = number?.phoneNumber ?: ""
                            val participantModel = ParticipantModel(messageSid, currentNumber)
                            val newMessage = MessageModel(
                                "",
                                messageSid,
                                messageBody,
                                Date(),
                                false,
                                participantModel,
                                0L,
                                "",
                                "",
                                0L,
                                ""
                            )
                            itemsLazy.value.add(newMessage)
                            // Appended directly rather than through buildItemsWithDates, so no
                            // date header is added even when the previous message is from another
                            // day. Example: with 10 rows, size is 11 and row 10 is reported as
                            // inserted.
                            displayItemsLazy.value.add(MessageItem(newMessage, null, false))
                            messagesAdapter?.notifyItemInserted(displayItemsLazy.value.size - 1)
                            binding.etMessageInput.setText("")

                            scrollToLatest()
                            markAllRead()
                            refreshDisplay()
                            // Runs only after a text send, not after attachments alone.
                            markRatingShown()
                        }
                    }
                }
            }

            binding.imgArrowOpenOptions -> showOptionsButton()

            binding.imgCopyMessage -> {
                // Only the toolbar is reset, so the adapter's selection can still be read just
                // below; only the first selected message is copied.
                clearSelection()
                val selected = messagesAdapter?.selectedMessageIds ?: emptyList()
                if (selected.isNotEmpty()) {
                    val message = selected.first()
                    if (message != null) {
                        copyToClipboard(message.messageBody)
                        showAlertDialog(StringIds.io_n2go_app_messages_messageCopied)
                    }
                }
            }

            binding.imgDeleteMessage -> {
                if (checkInternetAvailability()) {
                    // Passes when the selection is non-empty and also when the adapter or its list
                    // is null, in which case selectedIds stays empty. The deletion result comes
                    // back through the view model's observer.
                    if (messagesAdapter?.selectedMessageIds?.isEmpty() != true) {
                        val selectedIds = arrayListOf<String>()
                        messagesAdapter?.selectedMessageIds?.forEach { if (it != null) selectedIds.add(it.sid) }
                        clearSelection()

                        vm.deleteMessages(
                            conversationArgs.conversationSid,
                            selectedIds
                        )
                    }
                }
            }

            // A known contact opens its detail screen; otherwise the add-contact screen opens for
            // a result that onActivityResult handles under the same request code.
            binding.imgContactProfilePic, binding.tvContactName -> {
                conversationArgs.participantContact?.let {
                    appRouter.goToActivityWithExtras(
                        DisplayContactActivity::class.java, "phoneContactExtra" to conversationArgs.participantContact
                    )
                } ?: kotlin.run {
                    appRouter.startActivityForResultWithExtras(
                        AddContactActivity::class.java,
                        47551,
                        "addPhoneContactExtraWithResult" to conversationArgs.participantNumber
                    )
                }
            }

            binding.imgAttachFile -> {
                // Chat conversations accept any application type or video; SMS/MMS conversations
                // accept only PDF or video.
                if (isChatMode) attachFileLauncher.launch(
                    arrayOf(
                        "application/*",
                        "video/*"
                    )
                )
                else attachFileLauncher.launch(
                    arrayOf(
                        "application/pdf",
                        "video/*"
                    )
                )
            }
        }
    }

    /**
     * Size comes from the stream's available() when a stream is given, otherwise from the file
     * length, and stays 0 when both are null.
     */
    fun sendMediaMessage(
        file: File?,
        mimeType: String,
        fileName: String,
        fileInputStream: InputStream?
    ) {
        if (checkInternetAvailability()) {
            if (number != null && number?.isNumberActive() == false) showAlertDialog(StringIds.io_n2go_app_keypad_selectActiveNumber)
            else {
                ContactSyncFlags.isShowingRatingDialog = false
                ContactSyncFlags.isContactSyncing = false
                var mediaSize = 0L
                val messageSid: String = conversation?.sid ?: ""
                fileInputStream?.let {
                    mediaSize = it.available().toLong()
                } ?: run {
                    file?.let { mediaSize = it.length() }
                }

                if (isChatMode) {
                    // Integer division by 1,000,000: 150,999,999 bytes gives 150 and passes;
                    // 151,000,000 gives 151 and is refused.
                    if (mediaSize / 1000000 > 150) { //bytes to Mb ==> 150 Mb
                        showAlertDialog(StringIds.io_n2go_app_messages_mediaSizeTooLargeCHAT)
                        return
                    }
                } else {
                    // JPEG and PNG skip the MMS limit at any size. Others: 600,999 bytes gives 600
                    // and passes, 601,000 gives 601 and is refused.
                    if (mimeType != "image/jpeg" && mimeType != "image/png") {
                        if (mediaSize / 1000 > 600) { //bytes to Ko ==> 600 Ko
                            showAlertDialog(StringIds.io_n2go_app_messages_mediaSizeTooLargeMMS)
                            return
                        }
                    }
                }

                val currentNumber = number?.phoneNumber ?: ""
                val participantModel = ParticipantModel(messageSid, currentNumber)
                // A stream send keeps the literal marker "file"; a file send is Base64-encoded
                // whole, on the calling thread.
                val mediaBase64 =
                    fileInputStream?.let { "file" } ?: file?.let { file.fileToBase64() }
                // Built with the true flag, an empty body and the file name, type and size, then
                // shown before the send is attempted.
                val newMessage = MessageModel(
                    "",
                    messageSid,
                    "",
                    Date(),
                    true,
                    participantModel,
                    0L,
                    fileName,
                    mimeType,
                    mediaSize,
                    mediaBase64.orEmpty()
                )
                itemsLazy.value.add(newMessage)
                displayItemsLazy.value.add(MessageItem(newMessage, null, false))
                messagesAdapter?.notifyItemInserted(displayItemsLazy.value.size - 1)
                scrollToLatest()
                refreshDisplay()

                // If the send throws, the spinner is hidden, the local copy added above leaves the
                // list again and the user is told.
                try {
                    conversation?.sendMessage(
                        com.twilio.conversations.d_2.a().withMedia(
                            fileInputStream ?: FileInputStream(file), mimeType
                        ).withMediaFileName(fileName),
                        MessagesCallbackListener(this, 1)
                    )
                } catch (e: Exception) {
                    binding.progressCircular.setGone()
                    itemsLazy.value.remove(newMessage)
                    // Removes by identity, so only this local copy goes, never another model that
                    // compares equal to it.
                    displayItemsLazy.value.removeAll { it.message === newMessage }
                    messagesAdapter?.notifyDataSetChanged()
                    showAlertDialog(StringIds.io_n2go_app_error_sendingMediaFile)
                }
            }
        }
    }

    /**
     * Does nothing while the conversation is not loaded.
     */
    fun markAllRead() = conversation?.setAllMessagesRead(MarkAllReadListener())

    private fun showSmsOnlyInput() {
        // Only for an SMS conversation on a number without MMS: all attachment options and the
        // record button are hidden, the send button shown and the SMS hint set. setInvisible keeps
        // the record button's space in the layout.
        if (number?.hasMms() == false && !isChatMode) {
            binding.imgArrowOpenOptions.setGone()
            binding.groupMessageOptions.setGone()
            binding.btnRecordAudio.setInvisible()
            binding.imgSendMessage.setVisibleOnMainThread()
            binding.etMessageInput.hint = getString(StringIds.io_n2go_app_number_capability_sms)
        }
    }

    /**
     * On the first call no model is stored, so a fresh RatingModel with its default values is
     * saved; on any later call the stored model gets shouldShowRatingDialog set to true and is
     * saved back.
     */
    fun markRatingShown() {
        var ratingModel = sharedPreferences.getObject("ratingModel", RatingModel::class.java)
        if (ratingModel == null) {
            ratingModel = RatingModel()
        } else {
            ratingModel.shouldShowRatingDialog = true
        }
        sharedPreferences.putObject("ratingModel", ratingModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The add-contact result updates the shared conversationArgs and the header; the media
        // handling below runs for every request code.
        if (requestCode == 47551) {
            val contact =
                data?.extras?.getSerializable("Result_from_activity") as ContactModel?
            if (contact != null) {
                conversationArgs.participantContact = contact
                updateContactHeader()
            }
        }
        // A holder the result setter and the lambda can both write, read once handleMediaResult
        // returns.
        val pickedFile = Ref.ObjectRef<File?>()
        handleMediaResult(requestCode, resultCode, ResultSetter(0, pickedFile)) {
            data?.data?.let { uri -> pickedFile.element = copyToCache(uri) }
        }
        pickedFile.element?.let { file ->
            runSafely {
                sendMediaMessage(
                    file,
                    URLConnection.guessContentTypeFromName(file.name) ?: "",
                    file.name,
                    null
                )
            }
        }
    }

    override fun onBackPressed() {
        // While messages are selected, back clears the selection toolbar instead of leaving the
        // screen.
        if (binding.groupDeleteMessage.visibility == View.VISIBLE)
            clearSelection()
        else super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        isVisible = false
        // Removes messageListener and any other listener on the conversation; the client listener
        // and this screen's keyboard observer are removed next so neither keeps a reference to
        // this activity.
        conversation?.removeAllListeners()
        conversationsClient?.removeListener(conversationsListener)
        removeKeyboardObserver()
        messagesAdapter?.clearSelection()
    }

    override fun onPause() {
        super.onPause()
        isVisible = false
        // The adapter's selection is cleared whenever the screen leaves the foreground.
        messagesAdapter?.clearSelection()
    }

    /**
     * Rebuilds displayItems in place and returns that same list, not a copy, so the send paths'
     * later appends change the list given to the adapter. Example: messages at Monday 9:00, Monday
     * 18:00 and Tuesday 8:00 give a Monday header, two messages, a Tuesday header and one message,
     * when the pattern formats only the date.
     */
    fun buildItemsWithDates(): List<MessageItem> {
        displayItemsLazy.value.clear()
        // starts with the pattern itself so the first message always gets a date header
        var lastDateString = getString(StringIds.io_n2go_app_dateFormatter)

        itemsLazy.value.forEach { model ->
            val currentDateString = SimpleDateFormat(
                getString(StringIds.io_n2go_app_dateFormatter),
                Locale.getDefault()
            ).format(model.dateCreatedAsDate)

            // Messages whose dates format to the same string share one header; the header text
            // comes from formatRelativeDate, not from the pattern.
            if (lastDateString != currentDateString) {
                displayItemsLazy.value.add(
                    MessageItem(null, formatRelativeDate(this, model.dateCreatedAsDate, true), false)
                )
                lastDateString = currentDateString
            }

            displayItemsLazy.value.add(MessageItem(model, null, false))
        }
        return displayItemsLazy.value
    }

    fun loadMessages(conv: Conversation) {
        binding.progressCircular.setGone()

        // Asks for at most the 100 latest messages and for the message count; both answers arrive
        // through MessagesCallback.
        conv.getLastMessages(100, MessagesCallback(0, this@MessagesActivity))
        conv.getMessagesCount(MessagesCallback(1, this@MessagesActivity))
        // Pull-to-refresh only stops the refresh indicator; it loads nothing.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    fun refreshDisplay() {
        runSafely {
            messagesAdapter?.notifyDataSetChanged()
        }
    }

    fun scrollToLatest() {
        // Uses displayItems because header rows shift positions: three messages over two days give
        // five rows, so it scrolls to index 4.
        binding.recyclerMessages.scrollToPosition(displayItemsLazy.value.size - 1)
    }

    companion object {
        /** A static the screen's Java helpers read before using the screen; its value is unused. */
        @JvmField
        val defaultIndex = 0
    }
}
