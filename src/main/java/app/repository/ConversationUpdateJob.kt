/*
 * Holds one conversation and, when invoked with a coroutine scope, hands it to
 * ConversationManager.processConversation.
 */
package app.repository

import com.twilio.conversations.Conversation
import kotlinx.coroutines.CoroutineScope

class ConversationUpdateJob(
  private val handler: ConversationManager,
  private val conversation: Conversation
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    handler.processConversation(conversation)
  }
}
