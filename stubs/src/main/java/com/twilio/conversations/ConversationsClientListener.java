/*
 * Stands in for Twilio Conversations (not served): ConversationsClientListener, the client-wide
 * events. ConversationsClient calls them on the looper of the thread that created it.
 */
package com.twilio.conversations;

public interface ConversationsClientListener {

    void onAddedToConversationNotification(String conversationSid);

    void onClientSynchronization(ConversationsClient.SynchronizationStatus status);

    void onConnectionStateChange(ConversationsClient.ConnectionState state);

    void onConversationAdded(Conversation conversation);

    void onConversationDeleted(Conversation conversation);

    void onConversationSynchronizationChange(Conversation conversation);

    void onConversationUpdated(Conversation conversation, Conversation.UpdateReason reason);

    void onError(ErrorInfo errorInfo);

    void onNewMessageNotification(String conversationSid, String messageSid, long messageIndex);

    void onNotificationFailed(ErrorInfo errorInfo);

    void onNotificationSubscribed();

    void onRemovedFromConversationNotification(String conversationSid);

    /**
     * ConversationsClient never calls this or onTokenExpired, so a token never expires here,
     * unlike Twilio's client.
     */
    void onTokenAboutToExpire();

    void onTokenExpired();

    void onUserSubscribed(User user);

    void onUserUnsubscribed(User user);

    void onUserUpdated(User user, User.UpdateReason reason);
}
