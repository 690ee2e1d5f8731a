package app.repository

import com.twilio.conversations.Conversation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that loads the stored conversation by its sid through the repository's realm
 * provider.
 */
internal class ConversationSidTask(
	private val repository: ConversationRepository,
	private val conversation: Conversation
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		repository.realmProvider.loadConversation(conversation.sid)
	}
}
