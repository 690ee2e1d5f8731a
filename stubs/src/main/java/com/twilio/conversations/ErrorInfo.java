/*
 * Stands in for Twilio Conversations (not served): ErrorInfo, the error handed to onError
 * callbacks, with Twilio's numeric code and a message.
 */
package com.twilio.conversations;

public final class ErrorInfo {

    /** Twilio's "Not Found": a conversation or message that doesn't exist (or isn't the user's). */
    static final int NOT_FOUND = 20404;
    /** Twilio's "Invalid Access Token": a token that names no identity. */
    static final int INVALID_TOKEN = 20101;
    /** Twilio's "Message body is required": a message with neither body nor media. */
    static final int INVALID_ARGUMENT = 21602;

    private final int code;
    private final String message;

    public ErrorInfo(int code, String message) {
        this.code = code;
        this.message = message == null ? "" : message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ErrorInfo(code=" + code + ", message=" + message + ")";
    }
}
