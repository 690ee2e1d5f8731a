package app.messages

import app.repository.ConversationRepository
import app.twilio.model.setFriendlyName
import com.twilio.conversations.Conversation

/**
 * Maps all Twilio conversations and hands the list to the repository.
 */
internal class ConversationsListLoader(
    private val owner: ConversationsViewModel,
    private val sid: String,
    private val conversations: List<Conversation>
) {

    suspend fun load() {

        // Every conversation gets its friendly name from the same sid before the list is saved.
        (owner.conversationsRepository as ConversationRepository).saveConversations(
            conversations.map { it.setFriendlyName(sid) }
        )
    }

}
