/*
 * Static entry point taking a status listener and the error info for it.
 */
package com.twilio.conversations;

public abstract class StatusNotifications {

    public static void notifyStatusError(StatusListener statusListener, ErrorInfo errorInfo) {
    }
}
