/*
 * Stands in for Twilio Voice (native, needs Twilio's cloud): RegistrationException, the error
 * handed to RegistrationListener / UnregistrationListener when (un)registering for incoming calls
 * fails.
 */
package com.twilio.voice;

public class RegistrationException extends VoiceException {
    public RegistrationException(int errorCode, String message, String explanation) {
        super(errorCode, message, explanation);
    }
}
