/*
 * Suspending block that asks the conversation repository to load the last messages for the stored
 * message's conversationSid.
 */
package app.repository

import kotlinx.coroutines.CoroutineScope
import com.twilio.conversations.Message

internal class SyncConversationRunner(private val manager: ConversationRepository, private val message: Message) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.loadLastMessages(message.conversationSid)
    }
}
