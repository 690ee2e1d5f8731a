package app.repository

import com.twilio.conversations.Message

/**
 * Reloads only the latest messages of the conversation this message belongs to.
 */
internal class SyncConversationRunner(private val manager: ConversationRepository, private val message: Message) {
    suspend fun run() {
        manager.loadLastMessages(message.conversationSid)
    }
}
