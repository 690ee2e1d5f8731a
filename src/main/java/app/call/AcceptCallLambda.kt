/*
 * Accepts the pending incoming call invite, if any, with the activity's lazily built contact
 * listener.
 */
package app.call

import com.twilio.voice.Call
import io.n2go.app.features.call.CallActivity

class AcceptCallLambda(private val activity: CallActivity) : () -> Unit {

    override fun invoke() {
        activity.incomingCallInvite?.accept(
            activity,
            activity.contactLazy.value as Call.Listener
        )
    }
}
