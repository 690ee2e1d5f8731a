/*
 * Stands in for Twilio Voice (native, needs Twilio's cloud): RegistrationListener, told on the
 * main looper how Voice.register ended.
 */
package com.twilio.voice;

public interface RegistrationListener {
    void onRegistered(String accessToken, String fcmToken);

    void onError(RegistrationException registrationException, String accessToken, String fcmToken);
}
