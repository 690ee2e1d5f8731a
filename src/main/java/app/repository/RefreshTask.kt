package app.repository

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps repository.loadAllConversations so it can be launched as a coroutine block.
 */
internal class RefreshTask(
	private val repository: ConversationRepository
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		repository.loadAllConversations()
	}
}
