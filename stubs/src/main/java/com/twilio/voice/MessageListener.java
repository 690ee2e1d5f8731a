/*
 * Stands in for Twilio Voice (native, needs Twilio's cloud): MessageListener, which
 * Voice.handleMessage tells of a call invite or a cancelled call invite found in a push message.
 */
package com.twilio.voice;

public interface MessageListener {
    void onCallInvite(CallInvite callInvite);

    void onCancelledCallInvite(CancelledCallInvite cancelledCallInvite, CallException callException);
}
