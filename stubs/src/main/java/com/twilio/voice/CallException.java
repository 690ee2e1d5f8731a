/*
 * Stands in for Twilio Voice (native, needs Twilio's cloud): CallException, the error handed to
 * Call.Listener when a call can't connect.
 */
package com.twilio.voice;

public class CallException extends VoiceException {
    /** Twilio's code for an access token that is missing or can't be read. */
    public static final int EXCEPTION_INVALID_ACCESS_TOKEN = 20101;

    public CallException(int errorCode, String message, String explanation) {
        super(errorCode, message, explanation);
    }
}
