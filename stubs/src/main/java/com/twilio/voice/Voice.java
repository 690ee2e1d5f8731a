/*
 * Stands in for Twilio Voice (native, needs Twilio's cloud): Voice, the entry points of the SDK,
 * served in this process. connect() makes an outgoing Call from the ConnectOptions' "From"/"To"
 * parameters; register()/unregister() keep which push token receives incoming calls for which
 * access token and answer on the main looper; handleMessage() reads Twilio's push data
 * (twi_message_type, twi_call_sid, twi_from, twi_to) into a CallInvite or CancelledCallInvite.
 */
package com.twilio.voice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

public abstract class Voice {

    public enum RegistrationChannel {
        FCM,
        GCM
    }

    private static final String VERSION = "6.0.0";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Push token -> access token of each registration. */
    private static final Map<String, String> registrations = new HashMap<>();

    private Voice() {
    }

    public static String getVersion() {
        return VERSION;
    }

    public static Call connect(Context context, ConnectOptions connectOptions, Call.Listener listener) {
        Map<String, String> params = connectOptions.getParams();
        Call call = new Call(null, params.get("From"), params.get("To"), false, listener);
        call.startOutgoing(connectOptions.getAccessToken());
        return call;
    }

    public static void register(String accessToken, RegistrationChannel channel, String fcmToken,
                                RegistrationListener listener) {
        RegistrationException error = check(accessToken, fcmToken);
        if (error == null) {
            synchronized (registrations) {
                registrations.put(fcmToken, accessToken);
            }
        }
        MAIN.post(() -> {
            if (error == null) listener.onRegistered(accessToken, fcmToken);
            else listener.onError(error, accessToken, fcmToken);
        });
    }

    public static void unregister(String accessToken, RegistrationChannel channel, String fcmToken,
                                  UnregistrationListener listener) {
        RegistrationException error = check(accessToken, fcmToken);
        if (error == null) {
            synchronized (registrations) {
                registrations.remove(fcmToken);
            }
        }
        MAIN.post(() -> {
            if (error == null) listener.onUnregistered(accessToken, fcmToken);
            else listener.onError(error, accessToken, fcmToken);
        });
    }

    private static RegistrationException check(String accessToken, String fcmToken) {
        if (accessToken == null || accessToken.isEmpty()) {
            return new RegistrationException(20101, "Invalid Access Token", "No access token was given");
        }
        if (fcmToken == null || fcmToken.isEmpty()) {
            return new RegistrationException(31301, "Registration failed", "No push token was given");
        }
        return null;
    }

    /**
     * Tells the listener of the call invite or cancelled invite in a push message's data, on the
     * calling thread; returns false (telling nothing) when the data is no Twilio Voice message.
     */
    public static boolean handleMessage(Context context, Map<String, String> data, MessageListener listener) {
        if (data == null) return false;
        String type = data.get("twi_message_type");
        String callSid = data.get("twi_call_sid");
        if (type == null || callSid == null) return false;
        String from = data.get("twi_from");
        String to = data.get("twi_to");
        boolean invite = type.equals("twilio.voice.call");
        if (!invite && !type.equals("twilio.voice.cancel")) return false;
        // The backend knows the call from Twilio's routing request while it rings, and its end
        // from the caller's hang-up.
        BackendServer backend = BackendServer.current();
        if (backend != null) {
            long now = System.currentTimeMillis();
            backend.recordCall(callSid, from, to, true, now, now);
        }
        if (invite) listener.onCallInvite(new CallInvite(callSid, from, to));
        else listener.onCancelledCallInvite(new CancelledCallInvite(callSid, from, to), null);
        return true;
    }
}
