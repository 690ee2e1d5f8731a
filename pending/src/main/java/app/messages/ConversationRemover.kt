package app.messages

/**
 * Deletes a conversation through the repository.
 */
private class ConversationRemover(
    private val owner: ConversationsViewModel,
    private val sid: String
) {

    suspend fun remove() {
        // Deletion is keyed only by the sid given at construction.
        owner.conversationsRepository.deleteConversation(sid)
    }

}
