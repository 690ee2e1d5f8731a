/*
 * Broadcast receiver bound to one CallActivity that forwards only the incoming-call and
 * cancel-call actions to its handleIntent.
 */
package app.call;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.n2go.app.features.call.CallActivity;

public final class CallActionReceiver extends BroadcastReceiver {
    public final CallActivity callActivity;

    public CallActionReceiver(CallActivity callActivity) {
        this.callActivity = callActivity;
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A null action or any other action string is ignored, so the activity sees only these two
        // intents.
        if (action != null && (action.equals("ACTION_INCOMING_CALL") || action.equals("ACTION_CANCEL_CALL"))) {
            this.callActivity.handleIntent(intent);
        }
    }
}
