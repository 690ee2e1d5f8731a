package app.repository

import com.twilio.conversations.Conversation

/**
 * Invoking this passes the conversation to processConversation, the same call ConversationSyncJob
 * makes.
 */
class ConversationUpdateJob(
  private val handler: ConversationManager,
  private val conversation: Conversation
) {

  suspend operator fun invoke() {
    handler.processConversation(conversation)
  }
}
