package app.repository

import com.twilio.conversations.Conversation
import kotlinx.coroutines.CoroutineScope
import messaging.SidTransaction

/**
 * Suspend block that clears the stored conversation of this sid (SidTransaction kind 1) when
 * Twilio reports it deleted; with no realm nothing is written.
 */
internal class ConversationSidTask(
	private val repository: ConversationRepository,
	private val conversation: Conversation
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		repository.realmProvider.getRealm()?.h0(SidTransaction(conversation.sid, 1))
	}
}
