/*
 * Converts a batch of conversation messages to entities and writes them all in one
 * ListWriteTransaction through the realm provider.
 */
package app.repository

import com.twilio.conversations.Message
import app.twilio.model.toMessageEntity
import kotlinx.coroutines.CoroutineScope
import messaging.ListWriteTransaction

class MessageSyncJob(private val invoke: ConversationManager, private val it: List<Message>) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val list = it.map { it.toMessageEntity() }
    // When getRealm returns null, the safe call skips the write and the converted list is dropped.
    invoke.realmProvider.getRealm()?.h0(ListWriteTransaction(4, list))
  }
}
