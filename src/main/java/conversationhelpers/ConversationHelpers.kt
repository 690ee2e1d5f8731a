package conversationhelpers

import app.conversations.ConversationCallback
import com.twilio.conversations.Conversation
import com.twilio.conversations.ConversationListener
import com.twilio.conversations.ConversationsClient
import com.twilio.conversations.Message
import com.twilio.conversations.Participant
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** The conversation [sid] of this client; null when the SDK call fails. */
suspend fun ConversationsClient.fetchConversation(sid: String): Conversation? =
    suspendCoroutine { continuation ->
        try {
            getConversation(sid, ConversationCallback(1, coroutines.ContinuationDelegate(continuation)))
        } catch (e: Exception) {
            continuation.resume(null)
        }
    }

/**
 * This conversation once it is fully synchronized (status ALL): at once when it already is,
 * otherwise when its listener reports ALL. A FAILED synchronization also resumes, with the
 * conversation as it is.
 */
suspend fun Conversation.awaitSynchronization(): Conversation {
    if (synchronizationStatus == Conversation.SynchronizationStatus.ALL) return this
    return suspendCoroutine { continuation ->
        addListener(object : ConversationListener {
            override fun onSynchronizationChanged(conversation: Conversation) {
                val status = conversation.synchronizationStatus
                if (status == Conversation.SynchronizationStatus.ALL ||
                    status == Conversation.SynchronizationStatus.FAILED
                ) {
                    conversation.removeListener(this)
                    continuation.resume(conversation)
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
        })
    }
}
