/*
 * Stands in for Twilio Conversations (not served): a_2 is the name the app's compiled callbacks
 * call for CallbackListener's default onError body, which ignores the error.
 */
package com.twilio.conversations;

public final class a_2 {

    private a_2() {
    }

    public static void a(CallbackListener<?> listener, ErrorInfo errorInfo) {
    }
}
