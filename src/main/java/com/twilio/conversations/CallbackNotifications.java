/*
 * Static entry point taking a callback listener and the error info for it.
 */
package com.twilio.conversations;

public abstract class CallbackNotifications {

    public static void notifyCallbackError(CallbackListener callbackListener, ErrorInfo errorInfo) {
    }
}
