/*
 * Stands in for Twilio Conversations (not served): ConversationListener, the events of one
 * conversation. Conversation calls them on its client's looper.
 */
package com.twilio.conversations;

public interface ConversationListener {

    void onMessageAdded(Message message);

    void onMessageDeleted(Message message);

    void onMessageUpdated(Message message, Message.UpdateReason reason);

    void onParticipantAdded(Participant participant);

    void onParticipantDeleted(Participant participant);

    void onParticipantUpdated(Participant participant, Participant.UpdateReason reason);

    void onSynchronizationChanged(Conversation conversation);

    void onTypingEnded(Conversation conversation, Participant participant);

    void onTypingStarted(Conversation conversation, Participant participant);
}
