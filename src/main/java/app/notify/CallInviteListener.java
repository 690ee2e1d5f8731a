/*
 * Reacts to Twilio voice messages delivered to the FirebaseMessagingService passed in. An incoming
 * invite clears ContactSyncFlags.callStateFlag and starts IncomingCallNotificationService with an
 * ACTION_INCOMING_CALL intent carrying a notification id and the invite. A cancelled invite is
 * wrapped in a DeferredTask with code 25 and run through AppUtilsKt.runSafely.
 */
package app.notify;

import android.content.Intent;

import com.twilio.voice.CallException;
import com.twilio.voice.CallInvite;
import com.twilio.voice.CancelledCallInvite;
import com.twilio.voice.MessageListener;

import sync.ContactSyncFlags;

import io.n2go.app.features.pushServices.FirebaseMessagingService;
import io.n2go.app.features.pushServices.IncomingCallNotificationService;

import app.setup.DeferredTask;

import app.helpers.AppUtilsKt;

import za.b_2;

/**
 * Handles Twilio call messages: an incoming invite starts the
 * {@link IncomingCallNotificationService}, a cancelled invite is handed to a
 * {@link DeferredTask}.
 */
public final class CallInviteListener implements MessageListener {

    public final FirebaseMessagingService service;

    public CallInviteListener(FirebaseMessagingService service) {
        this.service = service;
    }

    @Override
    public final void onCallInvite(CallInvite callInvite) {
        b_2.r("callInvite", callInvite);

        // Casting the millisecond clock to int keeps only its low 32 bits, so the id can be
        // negative and can repeat; it only needs to differ between notifications.
        int timestamp = (int) System.currentTimeMillis();

        FirebaseMessagingService receiver = service;

        // The flag is reset before the service starts, so code that reads it sees the new call's
        // state.
        ContactSyncFlags.callStateFlag = false;

        Intent intent = new Intent(receiver, IncomingCallNotificationService.class);
        intent.setAction("ACTION_INCOMING_CALL");
        intent.putExtra("INCOMING_CALL_NOTIFICATION_ID", timestamp);
        intent.putExtra("INCOMING_CALL_INVITE", callInvite);
        receiver.startService(intent);
    }

    @Override
    public final void onCancelledCallInvite(CancelledCallInvite cancelledCallInvite, CallException callException) {
        b_2.r("cancelledCallInvite", cancelledCallInvite);


        FirebaseMessagingService receiver = service;

        // The CallException argument is not passed on; only the service and the cancelled invite
        // reach the task.
        AppUtilsKt.runSafely(new DeferredTask(receiver, 25, cancelledCallInvite));
    }
}
