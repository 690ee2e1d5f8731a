package app.repository

import com.twilio.conversations.Conversation

/**
 * Binds one conversation to the handler. Each invoke runs processConversation once.
 */
class ConversationSyncJob(
  private val handler: ConversationManager,
  private val conversation: Conversation
) {

  suspend operator fun invoke() {
    handler.processConversation(conversation)
  }
}
