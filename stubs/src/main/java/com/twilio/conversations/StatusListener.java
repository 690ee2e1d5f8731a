/*
 * Stands in for Twilio Conversations (not served): StatusListener, the callback of calls that
 * report only success or failure. Errors are ignored unless the listener overrides onError.
 */
package com.twilio.conversations;

public interface StatusListener {

    void onSuccess();

    default void onError(ErrorInfo errorInfo) {
    }
}
