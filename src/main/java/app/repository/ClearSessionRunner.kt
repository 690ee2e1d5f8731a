/*
 * Suspending block, run with a coroutine scope, that has the conversation repository load all
 * conversations.
 */
package app.repository

import kotlinx.coroutines.CoroutineScope

internal class ClearSessionRunner(private val manager: ConversationRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.loadAllConversations()
    }
}
