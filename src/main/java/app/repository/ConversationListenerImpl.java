/*
 * Per-conversation Twilio listener that turns message events into repository sync work. An added
 * message starts a SyncConversationRunner and a deleted one a MessageSidRealmRunner, both through
 * the repository's startSync. Message updates, participant changes, synchronization changes and
 * typing events start no work.
 */
package app.repository;

import com.twilio.conversations.Conversation;
import com.twilio.conversations.ConversationListener;
import com.twilio.conversations.Message;
import com.twilio.conversations.Participant;

public final class ConversationListenerImpl implements ConversationListener {

    public final ConversationRepository repository;

    public ConversationListenerImpl(ConversationRepository repository) {
        this.repository = repository;
    }

    @Override
    public final void onMessageAdded(Message message) {
        za.b_2.r("message", message);
        ConversationRepository conversationRepository = this.repository;
        // The added message itself is handed to the runner, together with the repository that
        // starts it.
        conversationRepository.startSync(new SyncConversationRunner(conversationRepository, message));
    }

    @Override
    public final void onMessageDeleted(Message message) {
        za.b_2.r("message", message);
        ConversationRepository conversationRepository = this.repository;
        // Deletion uses its own runner type, also given the deleted message.
        conversationRepository.startSync(new MessageSidRealmRunner(conversationRepository, message));
    }

    @Override
    public final void onMessageUpdated(Message message, Message.UpdateReason updateReason) {
        za.b_2.r("message", message);
        za.b_2.r("updateReason", updateReason);
    }

    @Override
    public final void onParticipantAdded(Participant participant) {
        za.b_2.r("participant", participant);
    }

    @Override
    public final void onParticipantDeleted(Participant participant) {
        za.b_2.r("participant", participant);
    }

    @Override
    public final void onParticipantUpdated(Participant participant, Participant.UpdateReason updateReason) {
        za.b_2.r("participant", participant);
        za.b_2.r("updateReason", updateReason);
    }

    @Override
    public final void onSynchronizationChanged(Conversation conversation) {
        za.b_2.r("conversation", conversation);
    }

    @Override
    public final void onTypingEnded(Conversation conversation, Participant participant) {
        za.b_2.r("conversation", conversation);
        za.b_2.r("participant", participant);
    }

    @Override
    public final void onTypingStarted(Conversation conversation, Participant participant) {
        za.b_2.r("conversation", conversation);
        za.b_2.r("participant", participant);
    }
}
