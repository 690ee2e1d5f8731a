/*
 * Supplies the call screen's dependencies and one-off actions through a single invoke, and the
 * index fixed at construction picks the job, so each instance stands for one job. Indices 0, 1, 7,
 * 10 and any unlisted value build services or helper objects. Index 2 inflates the call layout,
 * checks that each required child view exists, then builds the binding. Indices 3 to 5 act on the
 * activity and return Unit, and 6, 8 and 9 read stored or intent values. Callers get Any? and must
 * cast to the type their index yields, so index and expected type must be kept in step.
 */
package app.call

import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.automation.billing.ViewModelInitializer
import app.automation.billing.ViewModelStoreProvider
import app.binding.CallActivityBinding
import com.twilio.audioswitch.AudioSwitch
import io.n2go.app.R
import io.n2go.app.features.call.CallActivity
import io.n2go.app.widget.keypad.KeypadComponent
import java.util.Timer
import timer.IndexedTimerTask

/**
 * The index is not checked against a range. Any value outside 0 to 10, negative ones included,
 * falls to the final branch and yields a new CallActionReceiver.
 */
class CallActivityActionLambda(
    private val activity: CallActivity,
    private val index: Int,
) : () -> Any? {

    /**
     * Nothing is cached here, so invoking one instance twice builds two AudioSwitch objects, two
     * bindings or two receivers. Any sharing of a single object has to come from the caller.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                // getSystemService may return null, and the cast to the non-null AudioManager type
                // then throws instead of returning null.
                return activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            }
            1 -> {
                // A new AudioSwitch is built on each call. Index 3 later activates the activity's
                // audioSwitch property, so that property must hold a usable instance before index
                // 3 runs.
                return AudioSwitch(activity)
            }
            2 -> {
                // The layout is inflated with no parent and attachToRoot false. The root therefore
                // gets no parent layout params, is not attached anywhere, and the caller must
                // install it as content.
                val view = activity.layoutInflater.inflate(R.layout.activity_call, null, false)

                // One variable is reused for every lookup so that the failure message below always
                // names the id searched for last.
                var id: Int

                // findChildViewById searches below the inflated root and returns null when no view
                // there has the id. Because the type argument is explicit, a view of another class
                // under this id fails with a ClassCastException rather than the
                // NullPointerException below.
                id = R.id.chronometer_call
                val chronometerCall = ViewBindings.findChildViewById<Chronometer>(view, id)
                // The first missing view aborts the whole case, so a partly filled binding is
                // never returned. The message carries the full resource name from getResourceName,
                // in its package:type/entry form, so the missing id can be found in the layout.
                if (chronometerCall == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                // KeypadComponent is a custom view class, and the layout must declare this id with
                // that class or a subclass of it.
                id = R.id.component_keypad
                val componentKeypad = ViewBindings.findChildViewById<KeypadComponent>(view, id)
                if (componentKeypad == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                // The four ConstraintLayout containers get the same presence check. Their order
                // affects only which missing id is reported first, not the result.
                id = R.id.constraint_call_options
                val constraintCallOptions = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (constraintCallOptions == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.constraint_call_options_no_record
                val constraintCallOptionsNoRecord = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (constraintCallOptionsNoRecord == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.constraint_receive_calls
                val constraintReceiveCalls = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (constraintReceiveCalls == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.constraint_record_input
                val constraintRecordInput = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (constraintRecordInput == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                // The guideline ids must also be present and typed as Guideline, or this case
                // throws before any binding exists.
                id = R.id.guideline_horizontal_10
                val guidelineHorizontal10 = ViewBindings.findChildViewById<Guideline>(view, id)
                if (guidelineHorizontal10 == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.guideline_vertical_05
                val guidelineVertical05 = ViewBindings.findChildViewById<Guideline>(view, id)
                if (guidelineVertical05 == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.guideline_vertical_50
                val guidelineVertical50 = ViewBindings.findChildViewById<Guideline>(view, id)
                if (guidelineVertical50 == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.guideline_vertical_500
                val guidelineVertical500 = ViewBindings.findChildViewById<Guideline>(view, id)
                if (guidelineVertical500 == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.guideline_vertical_95
                val guidelineVertical95 = ViewBindings.findChildViewById<Guideline>(view, id)
                if (guidelineVertical95 == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                // img_blur is fetched as a plain View, so any view class under that id passes the
                // check.
                id = R.id.img_blur
                val imgBlur = ViewBindings.findChildViewById<View>(view, id)
                if (imgBlur == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                // The image view checks start here. A layout change that drops or renames any of
                // these ids makes index 2 throw on every call.
                id = R.id.img_call_accept
                val imgCallAccept = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imgCallAccept == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.img_call_decline
                val imgCallDecline = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imgCallDecline == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.img_call_end
                val imgCallEnd = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imgCallEnd == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.img_call_message
                val imgCallMessage = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imgCallMessage == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.img_keypad
                val imgKeypad = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imgKeypad == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                // img_keypad and img_keypad_nr are separate ids, and the same holds for each plain
                // and _nr pair below, so both members of a pair must exist.
                id = R.id.img_keypad_nr
                val imgKeypadNr = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imgKeypadNr == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.img_mute_call
                val imgMuteCall = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imgMuteCall == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.img_mute_call_nr
                val imgMuteCallNr = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imgMuteCallNr == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                // img_record, img_record_pause and img_record_stop are three independent ids, each
                // needed on its own.
                id = R.id.img_record
                val imgRecord = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imgRecord == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.img_record_pause
                val imgRecordPause = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imgRecordPause == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.img_record_stop
                val imgRecordStop = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imgRecordStop == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.img_speaker
                val imgSpeaker = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imgSpeaker == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.img_speaker_nr
                val imgSpeakerNr = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imgSpeakerNr == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.img_video
                val imgVideo = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imgVideo == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.img_video_nr
                val imgVideoNr = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imgVideoNr == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                // The TextView checks follow. A TextView subclass, such as a button, under one of
                // these ids also passes.
                id = R.id.tv_call_accept
                val tvCallAccept = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvCallAccept == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                // This is the view whose text the observer at index 0 rebuilds from the coin
                // balance. Removing it breaks both inflation and that update.
                id = R.id.tv_call_coin_balance
                val tvCallCoinBalance = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvCallCoinBalance == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.tv_call_decline
                val tvCallDecline = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvCallDecline == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.tv_call_message
                val tvCallMessage = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvCallMessage == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                // The observer writes typed keypad input into this view, so it must remain a
                // TextView.
                id = R.id.tv_call_number
                val tvCallNumber = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvCallNumber == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.tv_call_state
                val tvCallState = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvCallState == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.tv_hide_keypad
                val tvHideKeypad = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvHideKeypad == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.tv_keypad
                val tvKeypad = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvKeypad == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.tv_keypad_nr
                val tvKeypadNr = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvKeypadNr == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.tv_mute
                val tvMute = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvMute == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.tv_mute_nr
                val tvMuteNr = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvMuteNr == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                // tv_record and tv_recording are distinct ids and both are required.
                id = R.id.tv_record
                val tvRecord = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvRecord == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.tv_recording
                val tvRecording = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvRecording == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.tv_speaker
                val tvSpeaker = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvSpeaker == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.tv_speaker_nr
                val tvSpeakerNr = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvSpeakerNr == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.tv_video_call
                val tvVideoCall = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvVideoCall == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                id = R.id.tv_video_call_nr
                val tvVideoCallNr = ViewBindings.findChildViewById<TextView>(view, id)
                if (tvVideoCallNr == null) {
                    throw NullPointerException(
                        "Missing required view with ID: "
                            + view.resources.getResourceName(id)
                    )
                }

                // The root is cast to ConstraintLayout, so a layout whose root is another class
                // fails here with a ClassCastException. The arguments must follow the
                // CallActivityBinding constructor's order exactly. Many neighbours share a type,
                // so a swapped pair would still compile and wire the wrong view.
                return CallActivityBinding(
                    view as ConstraintLayout, chronometerCall, componentKeypad,
                    constraintCallOptions,
                    constraintCallOptionsNoRecord, constraintReceiveCalls, constraintRecordInput,
                    imgCallAccept, imgCallDecline, imgCallEnd, imgCallMessage, imgKeypad,
                    imgKeypadNr, imgMuteCall, imgMuteCallNr, imgRecord, imgRecordPause, imgRecordStop,
                    imgSpeaker, imgSpeakerNr, imgVideo, imgVideoNr, tvCallAccept,
                    tvCallCoinBalance, tvCallDecline, tvCallMessage, tvCallNumber, tvCallState,
                    tvHideKeypad, tvKeypad, tvKeypadNr, tvMute, tvMuteNr, tvRecord, tvRecording,
                    tvSpeaker, tvSpeakerNr, tvVideoCall, tvVideoCallNr
                )
            }
            // Cases 3 to 5 act only through side effects on the activity and share the Unit return
            // at the end.
            3, 4, 5 -> {
                when (index) {
                    3 -> {
                        CallActivity.unusedStaticInt

                        // This starts audio routing through the activity's AudioSwitch, which must
                        // already exist when index 3 is invoked.
                        activity.audioSwitch.activate()
                    }
                    4 -> {

                        // The permission-denied alert is requested first and the activity is
                        // finished right after, so the screen closes whether or not the user
                        // responds.
                        activity.showAlertDialog(R.string.io_n2go_app_call_permissionDenied)

                        activity.finish()
                    }
                    else -> {
                        // A fresh IndexedTimerTask with index 2 goes onto the activity's lazily
                        // made Timer, running at once and then with a fixed delay of
                        // timeoutMillis. A new task is needed each time because a TimerTask can be
                        // scheduled only once. Timer throws if timeoutMillis is zero or less or if
                        // the timer was cancelled.
                        CallActivity.unusedStaticInt

                        (activity.timerLazy.value as Timer).schedule(
                            IndexedTimerTask(0x2, activity),
                            0.toLong(),
                            activity.timeoutMillis
                        )
                    }
                }
                // Returning Unit gives these side-effect cases a value, which keeps the Any?
                // contract shared by all branches.
                return Unit
            }
            6 -> {
                CallActivity.unusedStaticInt

                // This returns whatever the preferences hold as the selected number. Its type
                // comes from sharedPreferences, not from this case.
                return activity.sharedPreferences.currentSelectedNumber
            }
            7 -> {
                // Like the audio service, a null system service makes this cast throw instead of
                // yielding null.
                return activity.getSystemService(
                    Context.NOTIFICATION_SERVICE
                ) as NotificationManager
            }
            8 -> {
                // The result is null when there is no intent, no extras, or no String stored under
                // the NumberToCall key. Bundle.getString also gives null for a value of another
                // type.
                return activity.intent?.extras?.getString("NumberToCall")
            }
            9 -> {
                CallActivity.unusedStaticInt

                // The stored user is read from preferences again on each invoke, with no copy kept
                // here.
                val x = activity.sharedPreferences.user
                return x
            }
            10 -> {
                // The Lazy uses NONE mode and is read at once, so it is never shared across calls
                // or threads and each invoke asks the ViewModelInitializer again. The cast throws
                // if the initializer yields anything but a CallViewModel.
                return lazy(
                    LazyThreadSafetyMode.NONE, ViewModelInitializer(
                        activity, null, null, ViewModelStoreProvider(activity, 0x2),
                        null, 0x2
                    )
                ).value as CallViewModel
            }
            else -> {
                // Any index not handled above lands here and gets a new CallActionReceiver tied to
                // the activity.
                return CallActionReceiver(activity)
            }
        }
    }

}
