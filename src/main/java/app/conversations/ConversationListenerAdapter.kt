package app.conversations

import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationListener
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import kotlinx.coroutines.CompletableDeferred

/**
 * Completes [completion] once the conversation it listens to has finished synchronizing (status
 * ALL, or FAILED, which ends the wait too). Every other event is ignored.
 */
class ConversationListenerAdapter(private val completion: CompletableDeferred<Unit>) : ConversationListener {

    override fun onSynchronizationChanged(conversation: Conversation) {
        if (conversation.synchronizationStatus >= Conversation.SynchronizationStatus.ALL) {
            completion.complete(Unit)
        }
    }

    override fun onMessageAdded(message: Message) {}

    override fun onMessageDeleted(message: Message) {}

    override fun onMessageUpdated(message: Message, reason: Message.UpdateReason) {}

    override fun onParticipantAdded(participant: Participant) {}

    override fun onParticipantDeleted(participant: Participant) {}

    override fun onParticipantUpdated(participant: Participant, reason: Participant.UpdateReason) {}

    override fun onTypingEnded(conversation: Conversation, participant: Participant) {}

    override fun onTypingStarted(conversation: Conversation, participant: Participant) {}
}
