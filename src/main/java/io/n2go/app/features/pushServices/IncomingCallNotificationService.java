/*
 * Handles the actions sent to the incoming-call service and routes each one to a call screen, the
 * call invite or a local broadcast. Each start reads the call invite and notification ID from the
 * intent extras, then branches on the action string: cancel, incoming, reject or accept. Every
 * path returns START_NOT_STICKY (2), so the system does not recreate the service after it is
 * killed.
 */
package io.n2go.app.features.pushServices;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.twilio.voice.CallInvite;

import app.messages.CallActionTask;

import coroutine.internal.ContactCallUtils;

import io.n2go.app.features.call.CallActivity;

import app.helpers.AppUtilsKt;

import logging.Logger2;

public final class IncomingCallNotificationService extends Service {
    /**
     * Same value as the fallback used when the start intent carries no notification ID.
     */
    public static final int DEFAULT_ID = 0;

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();
        // An intent without an action is ignored, and the service still returns START_NOT_STICKY.
        if (action != null) {
            CallInvite callInvite = (CallInvite) intent.getParcelableExtra("INCOMING_CALL_INVITE");
            // Falls back to 0 when the sender put no ID, so later intents always carry some ID.
            int intExtra = intent.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0);
            switch (action) {
                case "ACTION_CANCEL_CALL":
                    stopForeground(true);
                    // Rebroadcasts the same intent, with its action and extras, to receivers in
                    // this process through LocalBroadcastManager.
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                    break;
                case "ACTION_INCOMING_CALL":
                    // On API 26 and above, when the app is in the background, CallActionTask runs
                    // with this notification ID and invite before the activity check below.
                    if (Build.VERSION.SDK_INT >= 26 && !ContactCallUtils.isAppInForeground()) {
                        ContactCallUtils.isAppInForeground();
                        Logger2.e(new Object[0]);
                        AppUtilsKt.runSafely(new CallActionTask(this, intExtra, callInvite, 3));
                    }
                    // From Android 10 on, a background app only shows the notification
                    if (Build.VERSION.SDK_INT < 29 || ContactCallUtils.isAppInForeground()) {
                        Intent callIntent = new Intent(this, CallActivity.class);
                        callIntent.setAction("ACTION_INCOMING_CALL");
                        callIntent.putExtra("INCOMING_CALL_NOTIFICATION_ID", intExtra);
                        callIntent.putExtra("INCOMING_CALL_INVITE", callInvite);
                        // SINGLE_TOP reuses a CallActivity already on top instead of stacking a
                        // second one. NEW_TASK is needed because a Service has no task to start an
                        // activity into.
                        callIntent.addFlags(536870912);
                        callIntent.addFlags(268435456);
                        startActivity(callIntent);
                    }
                    break;
                case "ACTION_REJECT":
                    stopForeground(true);
                    // A missing invite skips the reject call, but the service still leaves the
                    // foreground state.
                    if (callInvite != null) {
                        callInvite.reject(getApplicationContext());
                    }
                    return 2;
                case "ACTION_ACCEPT":
                    stopForeground(true);
                    // Carries the same extras as the incoming path but with ACTION_ACCEPT, so
                    // CallActivity can tell an answered call from a ringing one.
                    Intent acceptIntent = new Intent(this, CallActivity.class);
                    acceptIntent.addFlags(536870912);
                    acceptIntent.addFlags(268435456);
                    acceptIntent.putExtra("INCOMING_CALL_INVITE", callInvite);
                    acceptIntent.putExtra("INCOMING_CALL_NOTIFICATION_ID", intExtra);
                    acceptIntent.setAction("ACTION_ACCEPT");
                    startActivity(acceptIntent);
                    break;
                default:
                    break;
            }
        }
        return 2;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returns null, so clients cannot bind; the service is only driven through start intents.
        return null;
    }
}
