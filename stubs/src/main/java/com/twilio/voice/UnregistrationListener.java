/*
 * Stands in for Twilio Voice (native, needs Twilio's cloud): UnregistrationListener, told on the
 * main looper how Voice.unregister ended.
 */
package com.twilio.voice;

public interface UnregistrationListener {
    void onUnregistered(String accessToken, String fcmToken);

    void onError(RegistrationException registrationException, String accessToken, String fcmToken);
}
