/*
 * Stands in for Twilio Conversations (not served): d_2 is the name the app's compiled code calls
 * for Message.options(), a new, empty set of options for sendMessage.
 */
package com.twilio.conversations;

public final class d_2 {

    private d_2() {
    }

    public static Message.Options a() {
        return Message.options();
    }
}
