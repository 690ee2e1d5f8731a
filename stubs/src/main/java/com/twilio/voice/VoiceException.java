/*
 * Stands in for Twilio Voice (native, needs Twilio's cloud): VoiceException, the base of the
 * errors that the in-process voice service reports, with Twilio's error code and explanation.
 */
package com.twilio.voice;

public class VoiceException extends Exception {
    private final int errorCode;
    private final String explanation;

    public VoiceException(int errorCode, String message, String explanation) {
        super(message);
        this.errorCode = errorCode;
        this.explanation = explanation;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
