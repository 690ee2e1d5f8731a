package app.messages

import app.repository.ConversationRepository

/**
 * Deletes a conversation on the backend; the client then reports it deleted, and the repository's
 * listener (ConversationSidTask) clears it from the local store.
 */
internal class ConversationRemover(
    private val owner: ConversationsViewModel,
    private val sid: String
) {

    suspend fun remove() {
        // Deletion is keyed only by the sid given at construction.
        // deleteCall sends DELETE message/conversation/{sid}.
        (owner.conversationsRepository as ConversationRepository).apiService.deleteCall(sid)
    }

}
