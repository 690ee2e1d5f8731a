package app.messages

import app.repository.ConversationRepository
import app.twilio.model.setFriendlyName
import com.twilio.conversations.Conversation

/**
 * Maps a Twilio conversation and hands the result to the repository.
 */
internal class ConversationLoader(
    private val owner: ConversationsViewModel,
    private val conversation: Conversation,
    private val sid: String
) {

    /**
     * The friendly name is set from sid before the conversation is saved.
     */
    suspend fun load() {
        (owner.conversationsRepository as ConversationRepository).saveMessage(conversation.setFriendlyName(sid))
    }

}
