/*
 * Runs the call screen for both directions. handleIntent either keeps an incoming CallInvite and
 * shows the answer row, or resolves the callee and own number and asks the view model for call
 * state and flow. initObservers forwards every view-model LiveData and the keypad number to
 * CallActivityObserver, with a fixed index per source, to react to each change. Clicks go through
 * one onClick that reads the shared fields activeCall, callSid and the recording flags, and mute
 * and the recording controls return early until those are set. The Timer and AudioSwitch are
 * released in onDestroy, and endCall cancels the timer too.
 */
package io.n2go.app.features.call

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.binding.CallActivityBinding
import app.call.CallActionReceiver
import app.call.CallActivityActionLambda
import app.call.CallActivityObserver
import app.call.CallViewModel
import app.call.CallViewModelLambda
import app.call.AcceptCallLambda
import app.call.SoundPlayer
import app.call.createCall
import app.call.fetchCallFlow
import app.call.fetchCallState
import app.call.fetchContactFlow
import app.call.fetchSecondFlow
import app.call.fetchThirdFlow
import app.call.fetchTwoArgFlow
import app.helpers.requestPermission
import app.helpers.runSafely
import app.helpers.setGone
import app.helpers.setVisibleOnMainThread
import com.twilio.audioswitch.AudioDevice
import com.twilio.audioswitch.AudioSwitch
import com.twilio.voice.Call
import com.twilio.voice.CallInvite
import flags.ContactSyncFlags
import io.n2go.app.R
import io.n2go.app.base.BaseActivity
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.requests.CreateCallRequest
import java.util.Timer

/**
 * The call screen. Started with "NumberToCall" (and "MyNumber") it places an outgoing call from
 * the selected number; started by the incoming-call service or notification with an
 * "INCOMING_CALL_INVITE" it shows the answer/decline row, and "ACTION_ACCEPT" answers at once.
 */
class CallActivity : BaseActivity<CallActivityBinding, CallViewModel>(), View.OnClickListener {

    companion object {
        @JvmField
        var unusedStaticInt = 0
    }

    /**
     * The first read of each property runs its CallActivityActionLambda once and casts the result;
     * a wrong type surfaces there as a ClassCastException.
     */
    override val binding: CallActivityBinding by lazy { CallActivityActionLambda(this, 2)() as CallActivityBinding }
    override val vm: CallViewModel by lazy { CallActivityActionLambda(this, 10)() as CallViewModel }

    val audioSwitch: AudioSwitch by lazy { CallActivityActionLambda(this, 1)() as AudioSwitch }
    private val notificationManager by lazy { CallActivityActionLambda(this, 7)() as NotificationManager }
    private val callActionReceiver by lazy { CallActivityActionLambda(this, 11)() as CallActionReceiver }

    /** Holds the one CallListener of this screen (built by CallViewModelLambda). */
    val contactLazy = lazy(CallViewModelLambda(this))
    /**
     * Each read goes through contactLazy, so the listener is built once and the same instance is
     * returned afterwards. The cast fails if CallViewModelLambda yields another type.
     */
    val callListener: Call.Listener get() = contactLazy.value as Call.Listener

    /**
     * Lazy, so a Timer thread exists only once something reads timerLazy.value. onDestroy and
     * endCall check isInitialized before cancelling so they do not create one just to stop it.
     */
    val timerLazy = lazy { Timer() }

    /** Period of the coin-balance refresh while connected. */
    val timeoutMillis = 60_000L

    /** The number dialled ("To"); null for an incoming call. */
    var calleeNumber: String? = null

    /** The own number the call goes out from ("From"). */
    var selectedNumber: NumbersModel? = null

    /** Parameters handed to Voice.connect; "From"/"To" are written in when the call is placed. */
    val callParams = HashMap<String, String>()

    @JvmField
    var activeCall: Call? = null

    var incomingCallInvite: CallInvite? = null

    @JvmField
    var isRecorderEnabled = false

    /** The sid of the running recording (set from the RecordingModel the server returns). */
    var callSid: String? = null

    /** Digits typed on the in-call keypad so far. */
    var emptyString = ""

    private var isMuted = false
    private var isRecordingPaused = false

    override fun initViews() {
        // All sixteen clickable views share this activity as listener, and onClick tells them
        // apart by comparing against the binding's fields.
        listOf(
            binding.imgCallAccept, binding.imgCallDecline, binding.imgCallEnd, binding.imgCallMessage,
            binding.imgKeypad, binding.imgKeypadNr, binding.imgMuteCall, binding.imgMuteCallNr,
            binding.imgSpeaker, binding.imgSpeakerNr, binding.imgVideo, binding.imgVideoNr,
            binding.imgRecord, binding.imgRecordPause, binding.imgRecordStop, binding.tvHideKeypad
        ).forEach { it.setOnClickListener(this) }
        binding.chronometerCall.setGone()
        binding.componentKeypad.setGone()
        binding.constraintCallOptions.setGone()
        binding.constraintCallOptionsNoRecord.setGone()
        binding.constraintRecordInput.setGone()
        binding.imgRecord.isEnabled = false
        binding.tvRecord.isEnabled = false
        // The listener ignores device-change callbacks, so the speaker icons change only through
        // toggleSpeaker.
        audioSwitch.start { _, _ -> Unit }
        handleIntent(intent)
    }

    override fun initObservers() {
        vm.callState.observe(this) { CallActivityObserver(this, 0)(it) }
        vm.callerName.observe(this) { CallActivityObserver(this, 1)(it) }
        vm.callDuration.observe(this) { CallActivityObserver(this, 2)(it) }
        vm.callError.observe(this) { CallActivityObserver(this, 3)(it) }
        vm.ratingVisible.observe(this) { CallActivityObserver(this, 4)(it) }
        vm.muted.observe(this) { CallActivityObserver(this, 5)(it) }
        vm.speakerOn.observe(this) { CallActivityObserver(this, 6)(it) }
        binding.componentKeypad.currentNumber.observe(this) { CallActivityObserver(this, 7)(it) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Registered only while resumed. onPause unregisters the same receiver, so broadcasts sent
        // while paused are not delivered here.
        val filter = IntentFilter().apply {
            addAction("ACTION_INCOMING_CALL")
            addAction("ACTION_CANCEL_CALL")
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(callActionReceiver, filter)
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(callActionReceiver)
    }

    override fun onDestroy() {
        if (timerLazy.isInitialized()) timerLazy.value.cancel()
        audioSwitch.stop()
        super.onDestroy()
    }

    /**
     * An incoming invite shows the answer row (ACTION_ACCEPT answers straight away); a cancelled
     * invite closes the screen; any other start places the outgoing call to "NumberToCall".
     */
    fun handleIntent(intent: Intent?) {
        // A null intent or null action falls into the else branch and places an outgoing call.
        when (intent?.action) {
            "ACTION_INCOMING_CALL", "ACTION_INCOMING_CALL_NOTIFICATION", "ACTION_ACCEPT" -> {
                // Clears the notification whose id came in the extra; without the extra, id 0 is
                // cancelled.
                notificationManager.cancel(intent.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0))
                // Without an invite the branch ends here, after the notification is cleared but
                // before any view changes.
                val invite = intent.getParcelableExtra<CallInvite>("INCOMING_CALL_INVITE") ?: return
                incomingCallInvite = invite
                binding.tvCallNumber.text = invite.from
                binding.tvCallState.setText(R.string.io_n2go_app_receive_call_userCalling)
                binding.imgCallEnd.setGone()
                binding.constraintReceiveCalls.setVisibleOnMainThread()
                invite.callSid?.let { sid -> vm.launchOnUI { vm.fetchContactFlow(sid) } }
                if (intent.action == "ACTION_ACCEPT") acceptCall()
            }
            "ACTION_CANCEL_CALL" -> {
                incomingCallInvite = null
                finish()
            }
            else -> startOutgoingCall()
        }
    }

    private fun startOutgoingCall() {
        // The callee comes from CallActivityActionLambda index 8 and may be null, which leaves
        // tvCallNumber empty.
        calleeNumber = CallActivityActionLambda(this, 8)() as String?
        selectedNumber = intent?.getSerializableExtra("MyNumber") as NumbersModel?
            ?: CallActivityActionLambda(this, 6)() as NumbersModel?
        isRecorderEnabled = selectedNumber?.callRecorderStatus == true
        // The MyNumber extra wins over the fallback number. Recording counts as on only when that
        // number's callRecorderStatus is true, so a null status or no number leaves it off.
        binding.constraintReceiveCalls.setGone()
        binding.tvCallNumber.text = calleeNumber
        binding.tvCallState.setText(R.string.io_n2go_app_call_calling)
        // The token arrives through observer 2, which asks for the microphone and then connects.
        sharedPreferences.user?.userId?.let { userId ->
            vm.launchOnUI {
                // Both fetches run in one coroutine on the UI scope, state before flow. With no
                // user id neither runs and the screen stays on the calling text.
                vm.fetchCallState(userId)
                vm.fetchCallFlow(userId)
            }
        }
    }

    private fun acceptCall() {
        // Switches from the answer row to the end button before the permission prompt, so a
        // refusal leaves that layout in place until the refusal action runs.
        binding.constraintReceiveCalls.setGone()
        binding.imgCallEnd.setVisibleOnMainThread()
        binding.tvCallState.setText(R.string.io_n2go_app_call_connecting)
        requestPermission(Manifest.permission.RECORD_AUDIO, {
            runSafely(AcceptCallLambda(this))
            // Call state is requested only after the accept task has been handed to runSafely.
            sharedPreferences.user?.userId?.let { userId -> vm.launchOnUI { vm.fetchCallState(userId) } }
        }, { runSafely(CallActivityActionLambda(this, 4)) })
    }

    /**
     * Runs the task (a DeferredTask, which connects the call) once the microphone may be used; a
     * refusal closes the screen.
     */
    fun requestRecordAudioPermission(task: () -> Any?) {
        requestPermission(Manifest.permission.RECORD_AUDIO, { task() },
            { runSafely(CallActivityActionLambda(this, 4)) })
    }

    /** Shows the in-call option row: the one with the record control when recording is on. */
    fun updateCallOptions() {
        // Exactly one of the two option rows is visible afterwards, chosen by isRecorderEnabled.
        if (isRecorderEnabled) {
            binding.constraintCallOptionsNoRecord.setGone()
            binding.constraintCallOptions.setVisibleOnMainThread()
        } else {
            binding.constraintCallOptions.setGone()
            binding.constraintCallOptionsNoRecord.setVisibleOnMainThread()
        }
    }

    /** Hangs up (if still up), stops the timer and closes the screen. */
    fun endCall() {
        // Disconnect runs before the reference is dropped. With activeCall null afterwards, mute
        // and recording taps return early.
        activeCall?.disconnect()
        activeCall = null
        binding.chronometerCall.stop()
        if (timerLazy.isInitialized()) timerLazy.value.cancel()
        finish()
    }

    private fun toggleMute() {
        // With no active call the tap is ignored and isMuted keeps its value.
        val call = activeCall ?: return
        isMuted = !isMuted
        call.mute(isMuted)
        binding.imgMuteCall.isSelected = isMuted
        binding.imgMuteCallNr.isSelected = isMuted
    }

    private fun toggleSpeaker() {
        // speakerOn is the target state: anything other than the speakerphone being selected means
        // switch to it. Example: earpiece active gives true and picks the first Speakerphone
        // listed; speakerphone active gives false and picks the first listed device that is not
        // one.
        val speakerOn = audioSwitch.selectedAudioDevice !is AudioDevice.Speakerphone
        val device = audioSwitch.availableAudioDevices.firstOrNull {
            if (speakerOn) it is AudioDevice.Speakerphone else it !is AudioDevice.Speakerphone
        }
        audioSwitch.selectDevice(device)
        binding.imgSpeaker.isSelected = speakerOn
        binding.imgSpeakerNr.isSelected = speakerOn
    }

    private fun showKeypad(visible: Boolean) {
        if (visible) {
            binding.componentKeypad.setVisibleOnMainThread()
            binding.tvHideKeypad.setVisibleOnMainThread()
        } else {
            binding.componentKeypad.setGone()
            binding.tvHideKeypad.setGone()
        }
    }

    /** Start, pause/resume and stop of the call recording, each answered by its observer. */
    private fun startRecording() {
        val sid = activeCall?.sid ?: return
        // The shared pending flag is raised before the request is sent.
        ContactSyncFlags.recordingPending = true
        isRecordingPaused = false
        binding.constraintRecordInput.setVisibleOnMainThread()
        binding.tvRecording.setText(R.string.io_n2go_app_call_recordingEllipsize)
        // The request carries only the call sid. The recording sid that pause and stop need
        // arrives later in callSid.
        vm.launchOnUI { vm.createCall(CreateCallRequest(sid)) }
    }

    private fun togglePauseRecording() {
        val sid = activeCall?.sid ?: return
        // Pause and resume need both sids, so until callSid is filled in these taps do nothing and
        // the paused flag stays put.
        val recordingSid = callSid ?: return
        isRecordingPaused = !isRecordingPaused
        // The flag is flipped first, so true here means the tap paused: fetchTwoArgFlow for pause,
        // fetchSecondFlow for resume, both with the call and recording sids.
        if (isRecordingPaused) {
            binding.tvRecording.setText(R.string.io_n2go_app_call_recordingPaused)
            vm.launchOnUI { vm.fetchTwoArgFlow(sid, recordingSid) }
        } else {
            binding.tvRecording.setText(R.string.io_n2go_app_call_recordingEllipsize)
            vm.launchOnUI { vm.fetchSecondFlow(sid, recordingSid) }
        }
    }

    private fun stopRecording() {
        val sid = activeCall?.sid ?: return
        val recordingSid = callSid ?: return
        binding.constraintRecordInput.setGone()
        // callSid is cleared before the request, so later pause or stop taps return early. The
        // request uses the copy taken above.
        callSid = null
        vm.launchOnUI { vm.fetchThirdFlow(sid, recordingSid) }
    }

    override fun onClick(v: View) {
        // Views are matched against binding fields by equality; a view not listed does nothing.
        when (v) {
            binding.imgCallAccept -> acceptCall()
            binding.imgCallDecline -> {
                // A decline without a held invite still stops the sound and closes the screen.
                incomingCallInvite?.reject(this)
                incomingCallInvite = null
                SoundPlayer.instance?.stopSound()
                finish()
            }
            binding.imgCallEnd -> endCall()
            binding.imgMuteCall, binding.imgMuteCallNr -> toggleMute()
            binding.imgSpeaker, binding.imgSpeakerNr -> toggleSpeaker()
            binding.imgKeypad, binding.imgKeypadNr -> showKeypad(true)
            binding.tvHideKeypad -> showKeypad(false)
            binding.imgRecord -> startRecording()
            binding.imgRecordPause -> togglePauseRecording()
            binding.imgRecordStop -> stopRecording()
            binding.imgVideo, binding.imgVideoNr, binding.imgCallMessage ->
                showAlertDialog(R.string.io_n2go_app_featureSoon)
        }
    }
}
