/*
 * Applies values observed by the call screen to the activity. Indices 0 to 6 unwrap a
 * ResultWithError, apply its result and show its error, while higher indices treat the value as
 * keypad text. Result and error are tested separately, so a resource with both updates the screen
 * and also raises the alert. Errors are Int string resource ids handed to showAlertDialog.
 */
package app.call

import app.conversations.ResultWithError
import app.helpers.boldText
import app.helpers.colorText
import app.helpers.getViewString
import app.setup.DeferredTask
import flags.ContactSyncFlags
import io.n2go.app.R
import io.n2go.app.features.call.CallActivity
import io.n2go.domain.models.CoinsModel
import io.n2go.domain.models.NumbersModel
import io.n2go.domain.models.RecordingModel
import io.n2go.domain.models.TwilioTokenModel

class CallActivityObserver(
    private val activity: CallActivity,
    private val index: Int,
) : (Any?) -> Unit {

    private fun handleResource(resource: ResultWithError<*>) {
        when (index) {
            0 -> {
                val result = resource.result as CoinsModel?
                if (result != null) {


                    val string = result.coinBalance


                    CallActivity.unusedStaticInt

                    // The text is replaced with the coloured label before the bold balance is
                    // appended, so repeated updates never stack old balances.
                    activity.binding.tvCallCoinBalance.apply {
                        text = colorText(
                            R.color.color_80ffffff,
                            activity,
                            getViewString(this, R.string.io_n2go_app_callCoinBalance)
                        )
                        // toString lets the balance be any type, and only the number part is
                        // bolded.
                        append(string.toString().boldText())
                    }
                }

                val error = resource.error as Int?
                if (error != null) {


                    activity.showAlertDialog(error)
                }

                return
            }
            1 -> {
                val result = resource.result as RecordingModel?
                if (result != null) {


                    // The pending-recording flag is cleared first, then the recording sid is
                    // stored in activity.callSid.
                    ContactSyncFlags.recordingPending = false
                    activity.callSid = result.recordingSid

                }

                val error = resource.error as Int?
                if (error != null) {


                    activity.showAlertDialog(error)
                }

                return
            }
            2 -> {
                val result = resource.result as TwilioTokenModel?
                if (result != null) {


                    // The token is wrapped in a DeferredTask with index 4 and handed to the
                    // record-audio permission request, so its use is tied to that request rather
                    // than done here.
                    val deferredTask = DeferredTask(
                        activity,
                        0x4,
                        result
                    )
                    CallActivity.unusedStaticInt

                    activity.requestRecordAudioPermission(deferredTask)
                }




                val error = resource.error as Int?
                if (error != null) {


                    activity.showAlertDialog(error)
                }

                return
            }
            // These indices carry no result handling, and only their error reaches the user.
            3, 4, 5 -> {

                val error = resource.error as Int?
                if (error != null) {


                    activity.showAlertDialog(error)
                }

                return
            }
            else -> {
                // Only index 6 reaches this branch, because invoke routes 0 to 6 here. It copies
                // the number's recorder status to the activity.
                val result = resource.result as NumbersModel?
                if (result != null) {


                    activity.isRecorderEnabled = result.callRecorderStatus
                }

                return
            }
        }
    }

    override fun invoke(value: Any?) {
        when (index) {
            0, 1, 2, 3, 4, 5, 6 -> {
                handleResource(value as ResultWithError<*>)
                return
            }
            else -> {
                // An empty string is ignored, which also keeps last() from throwing. For input
                // 12#, the label shows 12# and only # is sent as a digit to the active call, if
                // there is one.
                if ((value as String).isNotEmpty()) {


                    activity.emptyString = value
                    activity.binding.tvCallNumber.text = value

                    activity.activeCall?.sendDigits(value.last().toString())



                }

                return
            }
        }
    }
}
