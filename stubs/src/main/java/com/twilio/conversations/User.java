/*
 * Stands in for Twilio Conversations (not served): User, a chat identity as the client sees it.
 * The in-process service keeps no user profiles, so no user events are raised.
 */
package com.twilio.conversations;

public final class User {

    public enum UpdateReason {
        FRIENDLY_NAME, ATTRIBUTES, REACHABILITY_ONLINE, REACHABILITY_NOTIFIABLE
    }

    private User() {
    }
}
