/*
 * A suspend block, run with a coroutine scope, that passes its one conversation to
 * ConversationManager.processConversation.
 */
package app.repository

import com.twilio.conversations.Conversation
import kotlinx.coroutines.CoroutineScope

class ConversationSyncJob(
  private val handler: ConversationManager,
  private val conversation: Conversation
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    handler.processConversation(conversation)
  }
}
